/*
 * Runs one level of play. a() builds the world, the level loader, the background renderer and the
 * HUD widgets, then startLevel loads the level and prepares the renderer. The int state drives
 * a(float): 0 updates the world, 1 means a pause or tutorial popup is open, 2 follows a win and
 * only advances tweens for the win dialog, 3 follows a loss, and 4 is a short wait after a level
 * starts that becomes 0 after more than five frames. The screen is passed to LevelState as its
 * LevelListener, and the popups it opens in root receive it as their PopupActions. a(int,int)
 * recomputes the screen size and places the pause and tutorial buttons, the time label and any
 * open overlay.
 */
package com.altatia.rabbitjump.screens;

import aurelienribon.tweenengine.TweenManager;
import com.altatia.rabbitjump.GameEngine;
import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.level2.LevelInfo;
import com.altatia.rabbitjump.input.InputGroup;
import com.altatia.rabbitjump.level.LevelConfig;
import com.altatia.rabbitjump.level.LevelConfigFactory;
import com.altatia.rabbitjump.level.LevelListener;
import com.altatia.rabbitjump.level.LevelState;
import com.altatia.rabbitjump.control.LevelGenerator;
import com.altatia.rabbitjump.render.BackgroundRenderer;
import com.altatia.rabbitjump.ui.LostPopup;
import com.altatia.rabbitjump.ui.PausePopup;
import com.altatia.rabbitjump.ui.PopupActions;
import com.altatia.rabbitjump.ui.TutorialPopUp;
import com.altatia.rabbitjump.ui.WinDialog;
import com.altatia.rabbitjump.popup.widget.MaskedPanel;
import com.altatia.rabbitjump.popup.widget.PressableImage;
import com.altatia.rabbitjump.assets2.FontCache;
import com.altatia.rabbitjump.assets2.TimeFormat;

final public class GameScreen implements com.badlogic.gdx.r, LevelListener, PopupActions {

    /**
     * Never assigned in this class, so it must be set before a() runs, which hands it to
     * LevelState and installs root on it.
     */
    public InputGroup stage;
    public com.badlogic.gdx.graphics.g2d.i atlas;
    private GameEngine game;

    /**
     * Screen mode as described in the overview; isPlaying counts 0 and 4 as playing.
     */
    private int state = 0;

    private com.badlogic.gdx.graphics.j camera;
    private com.badlogic.gdx.graphics.g2d.h batch;
    private com.badlogic.gdx.graphics.g2d.i uiAtlas;
    private BackgroundRenderer levelRenderer;
    private TweenManager tweenManager;
    private LevelInfo level;
    private LevelState world;
    private LevelGenerator levelLoader;

    private com.badlogic.gdx.e.a.j root;
    private PressableImage pauseButton;
    public String levelName;
    private com.badlogic.gdx.e.a.a.b timeLabel;
    private PressableImage tutorialButton;
    private MaskedPanel overlay;
    private float screenWidth;
    private float screenHeight;

    private boolean backPressed = false;
    private boolean active = false;

    /**
     * Starts at -1 so the first frame always writes the label; after that the text is rebuilt only
     * when the whole-second count changes.
     */
    private int lastSeconds = -1;
    /**
     * Frames spent in state 4; startLevel and startBuilderLevel reset it to 0.
     */
    private int idleFrames = 0;

    public GameScreen(GameEngine game) {
        this.game = game;
        uiAtlas = GameServices.getAtlasCache().getPopupAtlas();
        tweenManager = new TweenManager();
    }

    @Override
    public void a() {
        active = true;
        backPressed = false;
        // Reset here because startLevel(level) below passes the current LevelInfo and so does not
        // reset it; the tutorial therefore opens again each time the screen is shown.
        tutorialShown = false;

        batch = new com.badlogic.gdx.graphics.g2d.h();
        com.badlogic.gdx.h.d.a(stage);
        LevelConfig config = LevelConfigFactory.create(game.worldIndex);
        camera = new com.badlogic.gdx.graphics.j();
        world = new LevelState(stage, config, this);
        levelLoader = new LevelGenerator(world);
        // A world width of 640 gives a unit scale of 0.015625: the width spans 10 units.
        BackgroundRenderer.unitScale = 10.0f / GameServices.getUiController().getWorldWidth();

        atlas = GameServices.getAtlasCache().getWorldAtlas(game.worldIndex);
        // Both optional atlases stay null unless the cache reports a high-density or tall screen.
        backgroundAtlas = GameServices.getAtlasCache().isHighDensity() ? GameServices.getAtlasCache().getBackgroundAtlas(game.worldIndex) : null;
        overlayAtlas = GameServices.getAtlasCache().isTallScreen() ? GameServices.getAtlasCache().getOverlayAtlas(game.worldIndex) : null;
        // A missing background or overlay atlas falls back to the world atlas, so the renderer
        // always gets three non-null atlases.
        levelRenderer = new BackgroundRenderer(world, camera, atlas,
                backgroundAtlas != null ? backgroundAtlas : atlas,
                overlayAtlas != null ? overlayAtlas : atlas, config);

        root = new com.badlogic.gdx.e.a.j();
        stage.setStage(root);
        // The pause and tutorial buttons use the overlay atlas when it was loaded, otherwise the
        // world atlas.
        com.badlogic.gdx.graphics.g2d.i buttonAtlas = overlayAtlas != null ? overlayAtlas : atlas;
        pauseButton = new PressableImage(buttonAtlas.a("pause"), buttonAtlas.a("pause_down"));
        pauseButton.a(new PauseClickListener(this));
        root.a(pauseButton);

        GameServices.getDensity();
        timeLabel = new com.badlogic.gdx.e.a.a.b("0:00", new com.badlogic.gdx.e.a.a.c(FontCache.getFont(
                "white_pop_up_54_font"),
                new com.badlogic.gdx.graphics.b(0.35686275f, 0.05490196f, 0.047058824f, 1)));
        timeLabel.h(0.95f);
        timeLabel.h(1.0f);
        timeLabel.p();
        timeLabel.a(1, 1);
        timeLabel.d(2.0f * GameServices.getUiController().getWorldWidth() / 10.0f);
        root.a(timeLabel);

        com.badlogic.gdx.h.d.c();
        GameServices.getAudioManager().playMusic();

        // Passes the level already stored, so levelName stays as it is; startLevel does its
        // loading work only now that active is true.
        startLevel(level);
    }

    @Override
    public void b() {
        active = false;
        GameServices.getAudioManager().stopMusic();
        batch.b();
    }

    /**
     * Offsets are in units of a 640-wide layout. At width 1280 uiScale is 2, so the 20-unit top
     * margin becomes 40. Density 3 and 4 push the label 7 and 10 units lower.
     */
    private void positionTimeLabel() {
        float uiScale = screenWidth / 640;
        float y = screenHeight - timeLabel.i() - 20 * uiScale;
        if (GameServices.getDensity() == 3) {
            y -= 7 * uiScale;
        } else if (GameServices.getDensity() == 4) {
            y -= 10 * uiScale;
        }
        // The label sits 23 units from the right edge only while shown and world.itemCount is 0;
        // otherwise it sits 160 units in.
        if (active && world.itemCount == 0) {
            timeLabel.a(screenWidth - timeLabel.h() - uiScale * 23, y);
        } else {
            timeLabel.a(screenWidth - timeLabel.h() - uiScale * 160, y);
        }
    }

    final void openPauseMenu() {
        // State 1 stops world updates, and a back press in this state leaves through goBack
        // because the overlay is not a TutorialPopUp.
        state = 1;
        overlay = new PausePopup(uiAtlas, this);
        overlay.fitToSize(screenWidth, screenHeight);
        root.a(overlay);
    }

    @Override
    public void resume() {
        // Expects an open overlay. It goes straight to state 0, so world updates resume on the
        // next frame without the state 4 wait.
        state = 0;
        overlay.a();
        overlay = null;
    }

    @Override
    public void restart() {
        // The same LevelInfo object is passed, so levelName and tutorialShown are kept: the level
        // reloads but the tutorial does not open again.
        startLevel(level);
    }

    @Override
    public void backToMenu() {
        game.goBack();
    }

    @Override
    public void leaveGame() {
        game.nextLevel();
    }

    public void startLevel(LevelInfo level) {
        // State 4 is set even while inactive, but the count toward state 0 runs only while active.
        state = 4;
        idleFrames = 0;

        // Only a different LevelInfo fetches a new level name from levelProvider and re-arms the
        // automatic tutorial.
        if (this.level != level) {
            this.level = level;
            levelName = game.levelProvider.getLevelData(game.worldIndex, level.order);
            tutorialShown = false;
        }
        if (overlay != null) {
            overlay.a();
            overlay = null;
        }
        // While inactive only the bookkeeping above runs, and a() calls startLevel again once the
        // screen is active.
        if (active) {
            levelLoader.loadLevel(levelName, LevelConfigFactory.create(game.worldIndex));
            world.startLevel();
            levelRenderer.prepare();
            // Weather is on only for world 0 with level.index 0.
            levelRenderer.setWeatherEffect(game.worldIndex == 0 && level.index == 0);

            // The old tutorial button is dropped first, so restarts do not pile up buttons.
            if (tutorialButton != null) {
                tutorialButton.a();
                tutorialButton = null;
            }
            positionTimeLabel();
            if (level.tutorialCount > 0) {
                com.badlogic.gdx.graphics.g2d.i buttonAtlas = overlayAtlas != null ? overlayAtlas : atlas;
                float uiScale = screenWidth / 640;
                tutorialButton = new PressableImage(buttonAtlas.a("tutorial_button"),
                        buttonAtlas.a("tutorial_down_button"));
                // Same formula that a(int,int) applies again on resize.
                tutorialButton.a(uiScale * 20 + (pauseButton.f() + pauseButton.h()),
                        pauseButton.g());
                tutorialButton.a(new TutorialClickListener(this));
                root.a(tutorialButton);
                // The tutorial opens by itself once per level; later it opens only through the
                // tutorial button.
                if (!tutorialShown) {
                    openTutorial();
                    tutorialShown = true;
                }
            }
        }
    }

    private boolean tutorialShown = false;

    final void openTutorial() {
        state = 1;
        overlay = new TutorialPopUp(uiAtlas, GameServices.getAtlasCache().getTutorialAtlas(),
                game.worldIndex, level.order, level.tutorialCount, new TutorialDismissListener(this));
        overlay.fitToSize(screenWidth, screenHeight);
        root.a(overlay);
    }

    public void startBuilderLevel(String levelName) {
        // A stand-alone LevelInfo gives the level-based code a non-null level. Unlike startLevel,
        // this leaves the tutorial button and tutorialShown untouched and sets state 4 after
        // loading.
        this.level = new LevelInfo(-1, -1, "builder level", LevelInfo.NOT_COMPLETED,
                true, 3, 0, 0, 0, levelName);
        this.levelName = levelName;

        if (overlay != null) {
            overlay.a();
            overlay = null;
        }
        if (active) {
            levelLoader.loadLevel(levelName, LevelConfigFactory.create(game.worldIndex));
            world.startLevel();
            levelRenderer.prepare();
            levelRenderer.setWeatherEffect(false);

            positionTimeLabel();
        }

        state = 4;
        idleFrames = 0;
    }

    @Override
    public void onLevelWon(int stars, double time) {
        // State 2 stops world updates. render then advances tweenManager, which is handed to the
        // win dialog.
        state = 2;
        // onLevelWon awards the coins and then records the result through unlockLevel.
        game.countPlay();
        // Coins are 25 plus 25 per star. For a COMPLETED level the coins already paid are deducted.
        // For example, 3 stars after 1 collected before requests 100 against 50 old, so 50 are
        // added and 100 are shown. The award is never negative.
        int requestedCoins = (stars * 25 + 25);
        int oldCoins = 0;
        if (level.status == LevelInfo.COMPLETED) {
            oldCoins = level.collectedStars * 25 + 25;
        }
        int coins = Math.max(oldCoins, requestedCoins);
        int actualCoins = 0;
        if (requestedCoins > oldCoins) {
            actualCoins = requestedCoins - oldCoins;
        }
        int intTime = (int) Math.floor(time);
        // A positive level.bestTime caps the shown time: bestTime 60 with a time of 75.4 gives 75 and 60.
        int cappedTime = level.bestTime > 0 ? Math.min(level.bestTime, intTime) : intTime;
        // The dialog gets both the floored time and the time capped by the best time.
        overlay = new WinDialog(uiAtlas, tweenManager, stars, level.maxStars, intTime, cappedTime, actualCoins,
                coins, this);
        overlay.fitToSize(screenWidth, screenHeight);
        root.a(overlay);
        // Only the difference actualCoins is added, so replaying a level never pays the same stars
        // twice.
        game.gameState.addCoins(actualCoins);
        game.levelProvider.unlockLevel(game.worldIndex, game.levelIndex, stars, intTime);
    }

    @Override
    public void onPlayerLost(int bunny) {
        // In state 3 neither the world nor the tweens advance; only a back press or a popup action
        // leaves it.
        state = 3;
        overlay = new LostPopup(uiAtlas, bunny, this);
        overlay.fitToSize(screenWidth, screenHeight);
        root.a(overlay);
    }

    private float unitScale;
    private float bottomBarHeight;

    @Override
    public void a(float deltaTime) {
        // 4 is the Android back key, 131 is escape
        if (com.badlogic.gdx.h.d.b(4) || com.badlogic.gdx.h.d.b(131)) {
            // The action fires on the first frame after the key is released, so a held key
            // triggers it only once.
            backPressed = true;
        } else {
            if (backPressed) {
                backPressed = false;
                if (state == 0) {
                    GameServices.getAudioManager().playClick();
                    openPauseMenu();
                } else if (state == 1) {
                    // In state 1 a back press closes only a tutorial popup, and only for a level
                    // that has tutorials; a pause popup leads back through goBack.
                    if (level.tutorialCount <= 0 || overlay == null
                            || !(overlay instanceof TutorialPopUp)) {
                        game.goBack();
                    } else {
                        GameServices.getAudioManager().playClick();
                        resume();
                    }
                } else if (state == 2) {
                    game.goBack();
                } else if (state == 3) {
                    game.goBack();
                }
            }
        }

        if (state == 0) {
            world.update(deltaTime);
        } else if (state == 4 && active) {
            idleFrames++;
            if (idleFrames > 5) {
                state = 0;
            }
        } else if (state == 2) {
            tweenManager.update(deltaTime);
        }

        // The renderer runs in every state, so the scene stays drawn behind any popup.
        levelRenderer.render(batch, deltaTime);

        // Truncated to whole seconds, so an elapsed time of 75.9 shows as 75.
        int seconds = (int) world.elapsedTime;
        if (lastSeconds != seconds) {
            lastSeconds = seconds;
            timeLabel.a(TimeFormat.formatTime(lastSeconds));
        }
        root.a(deltaTime);
        root.a();
        stage.reset();
    }

    private com.badlogic.gdx.graphics.g2d.i overlayAtlas;
    private com.badlogic.gdx.graphics.g2d.i backgroundAtlas;

    public boolean isPlaying() {
        // True during normal play and during the wait after a level starts.
        return state == 0 || state == 4;
    }

    @Override
    public void a(int width, int height) {
        com.badlogic.gdx.math.Vector2 size = GameServices.getUiController().computeViewport(width, height);
        screenWidth = size.g;
        screenHeight = size.h;
        float uiScale = screenWidth / 640;
        stage.setScreenSize(width, height);
        bottomBarHeight = GameServices.getUiController().getVerticalOffset(width);
        // Both values are in the renderer's 10-unit width. A 720×1280 window gives unitScale
        // 17.78, and an 80-unit bar at screenWidth 640 gives a renderHeight of 1.25.
        float renderHeight = bottomBarHeight * 10.0f / screenWidth;
        unitScale = height * 10.0f / width;
        levelRenderer.scrollOffset = unitScale;
        levelRenderer.height = renderHeight;
        levelRenderer.prepare();
        camera.a(unitScale);

        root.a(screenWidth, screenHeight, true);
        // root keeps the full height, but everything placed below uses the height above the bottom
        // bar.
        screenHeight -= bottomBarHeight;
        // The x is 20 layout units, which is 40 at a width of 1280. The y is measured from the
        // reduced screenHeight.
        pauseButton.a(screenWidth * 20.0f / 640,
                screenHeight - pauseButton.i() - 20 * uiScale);
        if (tutorialButton != null) {
            tutorialButton.a(uiScale * 20 + (pauseButton.f() + pauseButton.h()),
                    pauseButton.g());
        }
        // An open popup is refitted to the new size.
        if (overlay != null) {
            overlay.fitToSize(screenWidth, screenHeight);
        }
        positionTimeLabel();
    }
}
