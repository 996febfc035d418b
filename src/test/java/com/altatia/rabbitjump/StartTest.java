package com.altatia.rabbitjump;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.altatia.rabbitjump.screens.MainMenuScreen;
import com.altatia.rabbitjump.screens.SplashScreen;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class StartTest extends GameTest {
    private void splashThenMenu() {
        start();
        assertTrue(screen() instanceof SplashScreen);
        run(2.5f);
        assertTrue(screen() instanceof MainMenuScreen);
        MainMenuScreen menu = (MainMenuScreen) screen();
        assertNotNull(menu.playButton);
        assertTrue(GameServices.getCoinsAccount().isPaused());
    }

    @Test
    public void smallScreenShowsSplashThenMainMenu() {
        splashThenMenu();
        assertTrue(GameServices.getDifficulty() == 1);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void largeScreenShowsSplashThenMainMenu() {
        splashThenMenu();
        assertTrue(GameServices.getDifficulty() == 4);
    }
}
