/*
 * Starts the launcher activity and expects the splash screen. After 2.5 s of looper time it
 * expects the main menu with its play button, the shop available and a density of 1 under
 * Robolectric's default mdpi configuration.
 */
package com.altatia.rabbitjump;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.altatia.rabbitjump.screens.MainMenuScreen;
import com.altatia.rabbitjump.screens.SplashScreen;

import org.junit.Test;

public class StartTest extends GameTest {
    @Test
    public void startShowsSplashThenMainMenu() {
        start();
        assertTrue(screen() instanceof SplashScreen);
        run(2.5f);
        assertTrue(screen() instanceof MainMenuScreen);
        MainMenuScreen menu = (MainMenuScreen) screen();
        assertNotNull(menu.playButton);
        assertTrue(GameServices.getGameState().isShopAvailable());
        assertTrue(GameServices.getDensity() == 1);
    }
}
