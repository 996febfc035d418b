/*
 * Walks from the menu down to a game, checking that back from each screen lands where the player
 * came from. In the game, two backs keep the game screen and the third returns to level select.
 */
package com.altatia.rabbitjump.screens;

import com.badlogic.gdx.e.a.b_2;

import java.util.List;

import org.junit.Test;

public class BackTest extends ScreenTest {
    @Test
    public void backFromEveryScreenReturnsWhereThePlayerCameFrom() {
        startToMenu();
        tap(((MainMenuScreen) screen()).playButton, WorldSelectorScreen.class);
        tap(get(screen(), "worldPanel"), LevelSelectScreen.class);
        tap(((List<b_2>) get(screen(), "levelButtons")).get(0), ComicsScreen.class);
        back(LevelSelectScreen.class);
        tap(((List<b_2>) get(screen(), "levelButtons")).get(0), ComicsScreen.class);
        tap(get(screen(), "confirmButton"), GameScreen.class);
        run(0.2f);
        back(GameScreen.class);
        back(GameScreen.class);
        back(LevelSelectScreen.class);
        back(WorldSelectorScreen.class);
        back(MainMenuScreen.class);
    }
}
