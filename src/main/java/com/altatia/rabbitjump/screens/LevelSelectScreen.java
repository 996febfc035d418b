/*
 * Shows the level grid for one world. a() reads that world's levels from WorldSource, drops the
 * widgets from any earlier showing, and adds a background, a bottom image, one LevelButton per
 * level and, when GameServices.isDebug() is true, a back button. Only unlocked levels get this
 * screen as their callback, and taps return through onLevelTapped to GameEngine. a(int,int) lays
 * the buttons out five per row, centred, with row spacing and top margin fitted to touchY.
 */
package com.altatia.rabbitjump.screens;

import com.badlogic.gdx.e.a.a.a_2;
import com.badlogic.gdx.e.a.b.m;
import com.badlogic.gdx.utils.w;
import com.altatia.rabbitjump.GameEngine;
import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.level2.LevelInfo;
import com.altatia.rabbitjump.level2.WorldSource;
import com.altatia.rabbitjump.ui.LevelButtonCallback;
import com.altatia.rabbitjump.ui.LevelButton;
import com.altatia.rabbitjump.popup.widget.PressableImage;

import java.util.ArrayList;

final public class LevelSelectScreen extends BaseScreen implements LevelButtonCallback {

    private final com.badlogic.gdx.graphics.g2d.i buttonAtlas;
    private final com.badlogic.gdx.graphics.g2d.i backgroundAtlas;
    private int worldIndex;
    private PressableImage backButton;
    /**
     * LevelInfo entries for the current world; levelButtons holds one button per entry in the same
     * order.
     */
    private ArrayList levels;
    private ArrayList levelButtons;
    private WorldSource levelData;
    private a_2 backgroundImage;
    private a_2 menuBottomImage;

    public LevelSelectScreen(GameEngine game, WorldSource levelData) {
        super(game);
        buttonAtlas = GameServices.getAtlasCache().getMenuAtlas();
        backgroundAtlas = GameServices.getAtlasCache().getSharedBackgroundAtlas();
        this.levelData = levelData;
    }

    /**
     * Sets the world that the next a() reads. A change shows only when the screen is shown again.
     */
    public void setWorld(int worldIndex) {
        this.worldIndex = worldIndex;
    }

    @Override
    public void a() {
        super.a();

        levels = levelData.getLevels(worldIndex);
        // Each widget from an earlier showing has a() called on it and is dropped, so showing the
        // screen again does not add a second set.
        if (backgroundImage != null) {
            backgroundImage.a();
            backgroundImage = null;
        }
        if (menuBottomImage != null) {
            menuBottomImage.a();
            menuBottomImage = null;
        }
        if (levelButtons != null) {
            int size = levelButtons.size();
            for (int i = 0; i < size; i++) {
                LevelButton button = (LevelButton) levelButtons.get(i);
                button.a();
            }
            levelButtons = null;
        }
        if (backButton != null) {
            backButton.a();
            backButton = null;
        }

        // Region names take the world index as a suffix, for example "level_selector_background2"
        // for world 2.
        backgroundImage = new a_2(new m(backgroundAtlas.a("level_selector_background" + worldIndex)),
                w.stretch);
        stage.a(backgroundImage);
        menuBottomImage = new a_2(new m(backgroundAtlas.a("menu_bottom" + worldIndex)),
                w.stretch);
        stage.a(menuBottomImage);

        LevelButton button;
        levelButtons = new ArrayList();
        for (int i = 0, size = levels.size(); i < size; i++) {
            LevelInfo levelInfo = (LevelInfo) levels.get(i);
            // An unlocked level gets its index i, the number i + 1, its star counts and this
            // callback. A locked level gets only the locked image.
            if (levelInfo.unlocked) {
                button = new LevelButton(i, i + 1, levelInfo.maxStars, levelInfo.collectedStars,
                        buttonAtlas.a("level_selector_button" + worldIndex),
                        buttonAtlas.a("level_selector_down_button" + worldIndex),
                        buttonAtlas.a("level_star"), buttonAtlas.a("level_star_empty"), this);
            } else {
                button = new LevelButton(buttonAtlas.a("level_selector_locked_button"));
            }
            levelButtons.add(button);
            stage.a(button);
        }

        if (GameServices.isDebug()) {
            backButton = new PressableImage(buttonAtlas.a("back_button"),
                    buttonAtlas.a("back_down_button"));
            backButton.a(new LevelSelectBackClickListener(this));
            stage.a(backButton);
        }
    }

    @Override
    public void onLevelTapped(int index) {
        GameServices.getAudioManager().playClick();
        // World 0, level 0 goes through showComic; every other level goes through startLevel.
        if (worldIndex == 0 && index == 0) {
            game.showComic(worldIndex, index);
        } else {
            game.startLevel(worldIndex, index);
        }
    }

    @Override
    public void a(int width, int height) {
        super.a(width, height);
        backgroundImage.b(touchX, touchY);
        backgroundImage.p();
        menuBottomImage.b(touchX, menuBottomImage.t() * touchX / menuBottomImage.a_());
        menuBottomImage.p();

        // Stays 0 without the back button; a non-zero value both moves the rows down and halves
        // the top margin.
        float buttonY = 0;
        if (backButton != null) {
            backButton.a(touchX * 0.031f,
                    touchY - backButton.i() - touchX * 0.031f);
            buttonY = backButton.f() + backButton.i();
        }

        int buttonCount = levelButtons.size();
        if (buttonCount > 0) {
            // Integer division, so 15 buttons give 3 rows and 10 give 2.
            int buttonRows = buttonCount / 5;

            LevelButton button = ((LevelButton) levelButtons.get(0));
            float buttonWidth = button.h();
            float buttonHeight = button.i();
            float margin = 0.1f * touchY;
            // First try: split the height left after the margins, the rows and the bottom image
            // among the gaps between rows. With touchY 960, buttonHeight 100, 3 rows, a bottom
            // image of 200 and no back button: (960 - 192 - 300 - 200) / 2 = 134.
            float space = (touchY - buttonY - margin * 2 - buttonHeight * buttonRows
                    - menuBottomImage.i()) / (buttonRows - 1);
            // When spacing falls below 20% of a button's height, only 30% of the bottom image is
            // counted. The margin then takes half of what is left after 60% of the bottom image.
            if (space < buttonHeight * 0.2f) {
                space = (touchY - buttonY - margin * 2 - buttonHeight * buttonRows
                        - menuBottomImage.i() * 0.3f) / (buttonRows - 1);
                margin = (touchY - buttonY - buttonHeight * buttonRows - space * (buttonRows - 1)
                        - menuBottomImage.i() * 0.6f) * 0.5f;
                // Spacing never goes below 10% of a button's height; the margin is recomputed
                // around that value.
                if (space < buttonHeight * 0.1f) {
                    space = buttonHeight * 0.1f;
                    margin = (touchY - buttonY - buttonHeight * buttonRows - space * (buttonRows - 1)
                            - menuBottomImage.i() * 0.6f) * 0.5f;
                }
            } else if (space > buttonHeight * 0.65f) {
                space = buttonHeight * 0.65f;
                margin = (touchY - buttonY - buttonHeight * buttonRows - menuBottomImage.i()
                        - space * (buttonRows - 1)) * 0.5f;
            }
            // A negative margin means the rows do not fit; they start at the top instead.
            if (margin < 0) {
                margin = 0;
            }
            // leave less space above the rows when the back button is shown
            if (buttonY > 0) {
                margin *= 0.5f;
            }

            // Five columns with four gaps take 6.28 button widths: at touchX 640 with 80-wide
            // buttons, startX = (640 - 502.4) / 2 = 68.8.
            float gap = buttonWidth * 0.32f;
            float startX = (touchX - (buttonWidth * 5 + gap * 4)) * 0.5f;
            float startY = touchY - buttonHeight - margin - buttonY;
            float nextX = startX;
            float nextY = startY;
            for (int i = 0; i < buttonCount; i++) {
                button = (LevelButton) levelButtons.get(i);
                button.a(nextX, nextY);
                // After column index 4 the next button starts a new row one button height plus
                // space lower.
                if (i % 5 == 4) {
                    nextY -= buttonHeight + space;
                    nextX = startX;
                } else {
                    nextX = buttonWidth + gap + nextX;
                }
            }
        }
    }

    @Override
    public void dispose() {
        super.dispose();
    }
}
