// Stand-in for the engine's TextureRegion (an atlas region): its name and size.
package com.badlogic.gdx.graphics.g2d;

public class o {
    public final String name;
    public int width;
    public int height;

    public o(String name) {
        this.name = name;
    }

    /** regionWidth */
    public int a() {
        return width;
    }

    /** regionHeight */
    public int b() {
        return height;
    }
}
