package com.altatia.rabbitjump;

import com.altatia.rabbitjump.assets.AtlasCache;
import com.altatia.rabbitjump.assets.GameState;
import com.altatia.rabbitjump.assets.ObservableFlag;
import com.altatia.rabbitjump.assets.StringProvider;
import com.altatia.rabbitjump.common.SoundManager;

/**
 * Holds the objects that AndroidLauncher and GameEngine create, for every screen to reach.
 */
public final class GameServices {
    static AtlasCache atlasCache;
    static SoundManager audioManager;
    static GameState gameState;
    static ObservableFlag soundSetting;
    static StringProvider strings;
    static UiController uiController;
    // The display density class 1 to 4, as handed to AtlasCache.setDensity.
    static int density;

    public static AtlasCache getAtlasCache() {
        return atlasCache;
    }

    public static SoundManager getAudioManager() {
        return audioManager;
    }

    public static GameState getGameState() {
        return gameState;
    }

    public static ObservableFlag getSoundSetting() {
        return soundSetting;
    }

    public static StringProvider getStrings() {
        return strings;
    }

    public static int getDensity() {
        return density;
    }

    public static UiController getUiController() {
        return uiController;
    }

    // The shipped game reads the bundled database and the .ogg effects.
    public static boolean isDebug() {
        return false;
    }
}
