// Stand-in for the engine's SpriteBatch: draws nothing, but checks begin/end and the region as the engine would.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public class h {
    private boolean drawing;

    /** begin */
    public void a() {
        if (drawing) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        drawing = true;
    }

    /** end */
    public void c() {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        drawing = false;
    }

    /** setProjectionMatrix */
    public void a(Matrix4 projection) {
    }

    /** setColor */
    public void a(float r, float g, float b, float a) {
    }

    /** dispose: there is no native memory to release. */
    public void b() {
    }

    /** draw */
    public void a(o region, float x, float y, float width, float height) {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        java.util.Objects.requireNonNull(region, "region");
    }
}
