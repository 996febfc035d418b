// Stand-in for the engine's Graphics: screen size in pixels and frame time, kept by the Android launcher.
package com.badlogic.gdx;

public class Graphics {
    public int width;
    public int height;
    public float delta;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getDeltaTime() {
        return delta;
    }
}
