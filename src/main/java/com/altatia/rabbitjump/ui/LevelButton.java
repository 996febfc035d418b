/*
 * Level tile group: a PressableImage star with a level-number label, an optional set of three
 * small stars, and a LevelButtonListener that reports the level to a LevelButtonCallback. A second
 * constructor builds a tile from one background image. Both constructors pick the scale the same
 * way: density 3 gives 1, density 4 gives 2, and any other density divides the UI controller's a()
 * by 640.
 */
package com.altatia.rabbitjump.ui;

import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.assets2.FontCache;
import com.altatia.rabbitjump.popup.widget.PressableImage;

/**
 * Level tile: a star button with the level number, three small stars when starCount is 3, and
 * LevelButtonListener for taps.
 */
public final class LevelButton extends com.badlogic.gdx.e.a.e {
    private float scale;
    private int level;

    /**
     * level is the value the listener reports, while levelIndex is only the text shown; stars
     * counts how many small stars use the on region.
     */
    public LevelButton(final int level, int levelIndex, int starCount, final int stars,
                      final com.badlogic.gdx.graphics.g2d.o starUp, final com.badlogic.gdx.graphics.g2d.o starDown,
                      final com.badlogic.gdx.graphics.g2d.o small_star_on,
                      final com.badlogic.gdx.graphics.g2d.o small_star_off,
                      final LevelButtonCallback callback) {
        super();

        this.level = level;

        if (GameServices.getDensity() == 3) {
            scale = 1;
        }
        else if (GameServices.getDensity() == 4){
            scale = 2;
        }
        else {
            // With an a() of 1280 this gives 2, the same as density 4.
            scale = GameServices.getUiController().a() / 640f;
        }

        final PressableImage starButton = new PressableImage(starUp, starDown);
        starButton.a(0, scale * 27);
        b(starButton);

        final com.badlogic.gdx.e.a.a.b label = new com.badlogic.gdx.e.a.a.b(
                String.valueOf(levelIndex),
                new com.badlogic.gdx.e.a.a.c(FontCache.getFont("white_numeric_54_font"),
                        com.badlogic.gdx.graphics.b.b));

        label.d(starButton.h());
        // The value is half the difference of the button's and label's i() plus 1.1 times the
        // button's g(); with i() of 100 and 54 and g() of 27 that is 23 + 29.7 = 52.7.
        label.c((starButton.i() - label.i()) * 0.5f + starButton.g() * 1.1f);
        label.a(1, 1);
        b(label);

        // Small stars are built only when starCount is exactly 3; any other count builds none.
        if (starCount == 3) {
            com.badlogic.gdx.e.a.a.a_2 smallStar;
            for (int i = 0; i < starCount; ++i) {
                // Star i uses the on region while i is below stars, so stars 2 lights the first
                // two; stars of 3 or more lights all three, and 0 or less lights none.
                smallStar = new com.badlogic.gdx.e.a.a.a_2((i < stars) ? small_star_on : small_star_off);
                if (i == 0) {
                    // The first values 3, 30 and 57 (times scale) step by 27; the middle star's
                    // second value is 0 and the outer two get 6.
                    smallStar.a(3 * scale, 6 * scale);
                } else if (i == 1) {
                    smallStar.a(30 * scale, 0 * scale);
                } else {
                    smallStar.a(57 * scale, 6 * scale);
                }
                b(smallStar);
            }
        }

        d(starButton.h());
        // The value adds the star button's g(), which is the 27 * scale offset it was given, to
        // its i().
        e(starButton.i() + starButton.g());

        // The listener gets the star button and label so it can change both as the press state
        // changes.
        a(new LevelButtonListener(this, callback, level, starButton, label));
    }

    /**
     * Builds a tile from one background image with the same scale and 27 * scale offset, but with
     * no label, small stars or listener.
     */
    public LevelButton(com.badlogic.gdx.graphics.g2d.o background) {
        if (GameServices.getDensity() == 3) {
            scale = 1;
        }
        else if (GameServices.getDensity() == 4){
            scale = 2;
        }
        else {
            scale = GameServices.getUiController().a() / 640f;
        }

        com.badlogic.gdx.e.a.a.a_2 backPanel = new com.badlogic.gdx.e.a.a.a_2(background);
        backPanel.a(0, scale * 27);
        b(backPanel);

        d(backPanel.h());
        float height = backPanel.i();
        e(backPanel.g() + height);
    }
}
