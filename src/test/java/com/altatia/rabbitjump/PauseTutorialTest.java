/*
 * Checks the pause popup and the tutorial popup during play. Each test opens the overlay by a
 * button or the back key, presses an arrow hop while it shows and reads the rabbit's position.g
 * from the play screen's private state to see whether the hop was held back. The pause test also
 * turns the sound off, restarts the level and leaves to the level grid. The tutorial test depends
 * on a first start, where the tutorial opens by itself.
 */
package com.altatia.rabbitjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.altatia.rabbitjump.screens.GameScreen;
import com.altatia.rabbitjump.screens.LevelSelectScreen;
import com.altatia.rabbitjump.ui.PausePopup;
import com.altatia.rabbitjump.ui.TutorialPopUp;
import com.badlogic.gdx.e.a.b_2;

import java.util.List;

import org.junit.Test;

public class PauseTutorialTest extends LevelTest {
    @Test
    public void pauseByButtonOrBackThenResumeSoundRestartAndMenu() {
        play(2, 0);
        tap(get(screen(), "pauseButton"));
        assertTrue(overlay() instanceof PausePopup);
        // While paused, the hop must leave position.g at 5, its value at the start of this level.
        hops("R");
        assertEquals(5, world().player.position.g, 0);
        // The sound button turns the sound setting off and stops the music at once.
        tap(get(overlay(), "soundButton"));
        assertFalse(GameServices.getSoundSetting().getValue());
        assertFalse(musicPlaying());
        tap(get(overlay(), "playButton"));
        assertNull(overlay());
        // Once resumed, the same hop moves position.g from 5 to 6.
        hops("R");
        assertEquals(6, world().player.position.g, 0);
        // Key code 4 is Android's KEYCODE_BACK; during play it opens the pause popup.
        key(4);
        assertTrue(overlay() instanceof PausePopup);
        // A restart clears the overlay, sets the state back to 0 and puts the rabbit back at 5.
        tap(get(overlay(), "restartButton"));
        run(0.2f);
        assertNull(overlay());
        assertEquals(0, state());
        assertEquals(5, world().player.position.g, 0);
        key(4);
        tap(get(overlay(), "backButton"));
        assertTrue(screen() instanceof LevelSelectScreen);
        tapLevel(0);
        // The first back opens the pause popup and the second leaves it for the level grid.
        key(4);
        key(4);
        assertTrue(screen() instanceof LevelSelectScreen);
    }

    @Test
    public void tutorialOpensOnFirstStartReopensAndClosesByConfirmOrBack() {
        startToMenu();
        // startLevel skips the comic, and the 0.2 s wait gives the tutorial time to open.
        game.startLevel(0, 0);
        run(0.2f);
        assertEquals("1. Swipe anywhere to jump. tutorial1-1-1 2. You can't jump on some objects. tutorial1-1-2 ",
                texts(overlay()));
        hops("R");
        assertEquals(5, world().player.position.g, 0);
        // Child 1 of the tutorial's content group is its confirm button.
        b_2 confirm = ((List<b_2>) get(get(overlay(), "content"), "children")).get(1);
        tap(confirm);
        assertNull(overlay());
        hops("R");
        assertEquals(6, world().player.position.g, 0);
        tap(get(screen(), "tutorialButton"));
        assertTrue(overlay() instanceof TutorialPopUp);
        // Back closes the tutorial but stays on the game screen.
        key(4);
        assertNull(overlay());
        assertTrue(screen() instanceof GameScreen);
        hops("L");
        assertEquals(5, world().player.position.g, 0);
        ((GameScreen) screen()).restart();
        run(0.2f);
        assertNull(overlay());
    }
}
