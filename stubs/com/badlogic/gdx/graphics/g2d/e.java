// Stand-in for the engine's BitmapFont.TextBounds.
package com.badlogic.gdx.graphics.g2d;

public class e {
    /** width */
    public float a;
    /** height */
    public float b;
}
