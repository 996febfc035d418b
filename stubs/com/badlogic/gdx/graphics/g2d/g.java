// Stand-in for the engine's NinePatch: draws its whole region through the batch.
package com.badlogic.gdx.graphics.g2d;

public class g {
    private final o region;

    public g(o region, int left, int right, int top, int bottom) {
        this.region = region;
    }

    /** draw */
    public void a(h batch, float x, float y, float width, float height) {
        batch.a(region, x, y, width, height);
    }
}
