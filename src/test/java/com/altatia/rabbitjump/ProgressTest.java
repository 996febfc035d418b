/*
 * Checks that progress survives destroying the activity and starting a new one. This covers coins,
 * the sound setting and the play count in the "rabbitjump" shared preferences, and a won level
 * with an unlocked world through the level provider. restart takes the activity through pause,
 * stop and destroy before start builds a new one, so the checks read a freshly built game.
 */
package com.altatia.rabbitjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.altatia.rabbitjump.level2.LevelData;
import com.altatia.rabbitjump.level2.LevelInfo;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ProgressTest extends GameTest {
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("rabbitjump", 0);
    }

    private void restart() {
        controller.pause().stop().destroy();
        start();
    }

    /** Saves a 3-star win of world 0 level 0 in 3 s as GameScreen's win does, unlocks world 1 as the picker does. */
    private void progress() {
        startToMenu();
        game.levelProvider.unlockLevel(0, 0, 3, 3);
        ((LevelData) game.levelProvider.getWorlds().get(1)).unlocked = true;
        game.levelProvider.selectWorld(1);
    }

    private void restartAndCheck() {
        restart();
        ArrayList worlds = game.levelProvider.getWorlds();
        LevelData forest = (LevelData) worlds.get(0);
        LevelInfo first = (LevelInfo) forest.levels.get(0);
        // The win must come back as completed, with 3 stars, a best time of 3 and the next level
        // unlocked.
        assertEquals(LevelInfo.COMPLETED, first.status);
        assertEquals(3, first.collectedStars);
        assertEquals(3, first.bestTime);
        assertTrue(((LevelInfo) forest.levels.get(1)).unlocked);
        assertTrue(((LevelData) worlds.get(1)).unlocked);
        // World 1 stays unlocked, and world 2 becomes unlockable once world 1 is open.
        assertTrue(((LevelData) worlds.get(2)).unlockable);
    }

    @Test
    public void coinsSoundAndPlayCountAreRestored() {
        // The count is written before start, so the game reads 2 when it loads and does not allow
        // the rate prompt yet.
        prefs().edit().putLong("play_count", 2).commit();
        startToMenu();
        assertFalse(GameServices.getGameState().canShowRatePrompt());
        GameServices.getGameState().setCoins(1234);
        GameServices.getAudioManager().toggleSound();
        // One counted play raises the stored count from 2 to 3, and after the restart the prompt
        // is allowed.
        game.countPlay();
        restart();
        assertEquals(1234, GameServices.getGameState().getCoins());
        assertFalse(GameServices.getSoundSetting().getValue());
        assertTrue(GameServices.getGameState().canShowRatePrompt());
    }

    @Test
    public void wonLevelAndUnlockedWorldSurviveRestart() {
        progress();
        restartAndCheck();
    }
}
