package com.altatia.rabbitjump;

import com.badlogic.gdx.math.Vector2;

/**
 * Layout sizes for a density class: the stage is as wide as the menu art, and the world art
 * width sets the in-game unit scale.
 */
public final class UiController {
    private static final int[] MENU_WIDTHS = { 320, 640, 640, 1600 };
    private static final int[] WORLD_WIDTHS = { 320, 640, 800, 1600 };
    private final int menuWidth;
    private final int worldWidth;

    UiController(int density) {
        menuWidth = MENU_WIDTHS[density - 1];
        worldWidth = WORLD_WIDTHS[density - 1];
    }

    /** The width that popups and tiles scale against. */
    public float a() {
        return menuWidth;
    }

    /** The stage size for a screen of width by height pixels, keeping its aspect. */
    public Vector2 computeViewport(int width, int height) {
        return new Vector2(menuWidth, height * (float) menuWidth / width);
    }

    /** The band kept free at the top for a banner; no banner is shown, so it is empty. */
    public float getVerticalOffset(int width) {
        return 0;
    }

    public float getWorldWidth() {
        return worldWidth;
    }
}
