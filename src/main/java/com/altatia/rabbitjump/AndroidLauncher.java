/*
 * Runs once when the Activity starts: it loads saved settings, builds the shared services in
 * GameServices, sets up billing and the input controls, then hands a GameEngine to the engine.
 * Prefs is initialized first because every later read depends on it, and the density class feeds
 * both the atlas cache and the UiController.
 */
package com.altatia.rabbitjump;

import android.os.Bundle;

import com.altatia.rabbitjump.assets.AtlasCache;
import com.altatia.rabbitjump.assets.EnglishStrings;
import com.altatia.rabbitjump.assets.GameState;
import com.altatia.rabbitjump.assets.LevelManager;
import com.altatia.rabbitjump.assets.ObservableFlag;
import com.altatia.rabbitjump.assets.Prefs;
import com.altatia.rabbitjump.billing.BillingHelper;
import com.altatia.rabbitjump.common.ItemList;
import com.altatia.rabbitjump.input.ArrowKeyInput;
import com.altatia.rabbitjump.input.InputGroup;
import com.altatia.rabbitjump.input.SwipeInput;
import com.altatia.rabbitjump.input.ZoneInput;
import com.badlogic.gdx.backends.android.AndroidApplication;

/**
 * The start: creates the game's objects and hands the game to the engine.
 */
public final class AndroidLauncher extends AndroidApplication {
    GameEngine game;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every Prefs read below.
        Prefs.initialize(getSharedPreferences("rabbitjump", MODE_PRIVATE));
        GameServices.strings = new EnglishStrings();
        // For example, 1080 is above 960, giving class 4, so UiController uses the last entry of
        // its width tables.
        int width = getResources().getDisplayMetrics().widthPixels;
        // The density class picks the art: 320, 640, 800 or 1600 pixels wide.
        GameServices.density = width <= 480 ? 1 : width <= 720 ? 2 : width <= 960 ? 3 : 4;
        GameServices.atlasCache = new AtlasCache();
        GameServices.atlasCache.setDensity(GameServices.density);
        GameServices.uiController = new UiController(GameServices.density);
        GameServices.soundSetting = new ObservableFlag();
        GameServices.soundSetting.setValue(Prefs.getBoolean("sound", true));
        GameState state = new GameState();
        state.setCoins(Prefs.getInt("coins"));
        state.setShowingAds(Prefs.getBoolean("ads", true));
        state.setPlayCount(Prefs.getLong("play_count"));
        state.setRated(Prefs.getBoolean("rated", false));
        GameServices.gameState = state;

        BillingHelper billing = new BillingHelper(state);
        // onConsumed looks up a bought sku's coins in this list, so it is set before any purchase
        // can happen.
        ItemList shop = billing.items = new ItemList(billing);
        shop.addItem("coins", 1000, "$0.99");
        shop.addItem("bag", 5000, "$2.99");
        shop.addItem("chest", 15000, "$4.99");
        // The helper is its own listener, so setup marks the shop as available or not in the
        // GameState.
        billing.startSetup(billing);

        InputGroup controls = new InputGroup();
        controls.addControl(new SwipeInput());
        controls.addControl(new ArrowKeyInput());
        controls.addControl(new ZoneInput());
        game = new GameEngine(this, new LevelManager(this), state, shop, controls);
        initialize(game);
    }
}
