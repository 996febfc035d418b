package com.altatia.rabbitjump;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.altatia.rabbitjump.assets.FlagListener;
import com.altatia.rabbitjump.assets.GameState;
import com.altatia.rabbitjump.assets.GameStateListener;
import com.altatia.rabbitjump.assets.ObservableFlag;
import com.altatia.rabbitjump.assets.Prefs;
import com.altatia.rabbitjump.common.ItemList;
import com.altatia.rabbitjump.common.SoundManager;
import com.altatia.rabbitjump.input.InputGroup;
import com.altatia.rabbitjump.level2.LevelInfo;
import com.altatia.rabbitjump.level2.WorldSource;
import com.altatia.rabbitjump.screens.ComicsScreen;
import com.altatia.rabbitjump.screens.GameScreen;
import com.altatia.rabbitjump.screens.LevelSelectScreen;
import com.altatia.rabbitjump.screens.MainMenuScreen;
import com.altatia.rabbitjump.screens.ShopScreen;
import com.altatia.rabbitjump.screens.SplashScreen;
import com.altatia.rabbitjump.screens.CreditsScreen;
import com.altatia.rabbitjump.screens.WorldSelectorScreen;
import com.badlogic.gdx.h;
import com.badlogic.gdx.r;

/**
 * The engine's game: switches the screens, keeps the current world and level, and writes coins,
 * whether ads are shown, the sound setting, the play count and the rating to Prefs when they
 * change.
 */
public final class GameEngine extends com.badlogic.gdx.Game implements GameStateListener, FlagListener {
    // The splash stays up at least this many seconds.
    private static final float SPLASH_TIME = 2.0f;

    public int worldIndex;
    public int levelIndex;
    public final WorldSource levelProvider;
    public final GameState gameState;

    private final Context context;
    private final ItemList shopItems;
    private final InputGroup controls;
    private SplashScreen splashScreen;
    private float splashTime;
    private MainMenuScreen mainMenuScreen;
    private WorldSelectorScreen worldSelectorScreen;
    private LevelSelectScreen levelSelectScreen;
    private GameScreen gameScreen;
    private ShopScreen shopScreen;
    // The screen that opened the shop, shown again when it is left.
    private r shopCaller;

    public GameEngine(Context context, WorldSource levelProvider, GameState gameState, ItemList shopItems,
            InputGroup controls) {
        this.context = context;
        this.levelProvider = levelProvider;
        this.gameState = gameState;
        this.shopItems = shopItems;
        this.controls = controls;
    }

    @Override
    public void create() {
        // Sounds load through the engine, which runs only from here on.
        GameServices.audioManager = new SoundManager(GameServices.soundSetting);
        GameServices.soundSetting.addListener(this);
        gameState.addListener(this);
        splashScreen = new SplashScreen(this);
        setScreen(splashScreen);
    }

    @Override
    public void render() {
        super.render();
        if (splashScreen != null) {
            splashTime += h.b.getDeltaTime();
            if (splashTime >= SPLASH_TIME) {
                mainMenuScreen = new MainMenuScreen(this);
                worldSelectorScreen = new WorldSelectorScreen(this, levelProvider);
                levelSelectScreen = new LevelSelectScreen(this, levelProvider);
                gameScreen = new GameScreen(this);
                gameScreen.stage = controls;
                shopScreen = new ShopScreen(this, shopItems);
                show(mainMenuScreen);
                splashScreen = null;
            }
        }
    }

    /** Releases the sounds and the cached atlases when the Activity ends. */
    @Override
    public void dispose() {
        super.dispose();
        GameServices.audioManager.dispose();
        GameServices.atlasCache.dispose();
    }

    /** Shows a screen and disposes the one left when it was built for a single showing. */
    private void show(r screen) {
        r leftScreen = getScreen();
        setScreen(screen);
        if (leftScreen instanceof SplashScreen) {
            ((SplashScreen) leftScreen).dispose();
        } else if (leftScreen instanceof ComicsScreen) {
            ((ComicsScreen) leftScreen).dispose();
        } else if (leftScreen instanceof CreditsScreen) {
            ((CreditsScreen) leftScreen).dispose();
        }
    }

    /** Goes back one screen; from the main menu it quits. */
    public void goBack() {
        r screen = getScreen();
        if (screen == mainMenuScreen) {
            h.a.exit();
        } else if (screen == shopScreen) {
            show(shopCaller);
        } else if (screen == levelSelectScreen) {
            worldSelectorScreen.setSelectedIndex(worldIndex);
            show(worldSelectorScreen);
        } else if (screen == gameScreen || screen instanceof ComicsScreen) {
            showLevelSelect(worldIndex);
        } else {
            show(mainMenuScreen);
        }
    }

    /** Back pressed again while the quit dialog is open: quits. */
    public void quitGame() {
        h.a.exit();
    }

    public void showWorldSelector() {
        show(worldSelectorScreen);
    }

    public void showShop() {
        shopCaller = getScreen();
        show(shopScreen);
    }

    /** Shows the credits. */
    public void showCredits() {
        show(new CreditsScreen(this));
    }

    /** The rate action: opens the game's page in the store and records the rating. */
    public void rateGame() {
        Prefs.setBoolean("rated", true);
        gameState.setRated(true);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void showLevelSelect(int world) {
        worldIndex = world;
        levelSelectScreen.setWorld(world);
        show(levelSelectScreen);
    }

    /** Shows the comic before the level, whose confirm starts it. */
    public void showComic(int world, int level) {
        show(new ComicsScreen(this, world, level));
    }

    public void startLevel(int world, int level) {
        worldIndex = world;
        levelIndex = level;
        gameScreen.startLevel((LevelInfo) levelProvider.getLevels(world).get(level));
        show(gameScreen);
    }

    /** Plays the next level of the world, or returns to the level grid after its last one. */
    public void nextLevel() {
        // getLevels reloads the worlds from the database, so it is read once.
        java.util.ArrayList levels = levelProvider.getLevels(worldIndex);
        if (levelIndex + 1 < levels.size()) {
            levelIndex++;
            gameScreen.startLevel((LevelInfo) levels.get(levelIndex));
        } else {
            goBack();
        }
    }

    /** Called when a level is won: counts the play that the rate prompt waits for. */
    public void countPlay() {
        long plays = Prefs.getLong("play_count") + 1;
        Prefs.setLong("play_count", plays);
        gameState.setPlayCount(plays);
    }

    @Override
    public void onGameStateChanged(GameState state) {
        Prefs.setInt("coins", state.getCoins());
        Prefs.setBoolean("ads", state.isShowingAds());
    }

    @Override
    public void onChanged(ObservableFlag flag) {
        Prefs.setBoolean("sound", flag.getValue());
    }
}
