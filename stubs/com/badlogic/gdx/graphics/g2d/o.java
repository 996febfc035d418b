// Stand-in for the engine's TextureRegion (an atlas region): its page image and place on it.
package com.badlogic.gdx.graphics.g2d;

public class o {
    public final String name;
    public final String page;
    public int x;
    public int y;
    public int width;
    public int height;
    public int index = -1;
    /** Packed turned by 90 degrees: its width and height on the page are swapped. */
    public boolean rotate;

    public o(String name, String page) {
        this.name = name;
        this.page = page;
    }

    /** regionWidth */
    public int a() {
        return rotate ? height : width;
    }

    /** regionHeight */
    public int b() {
        return rotate ? width : height;
    }
}
