// Stand-in for the engine's Rectangle: c, d, e, f are x, y, width, height.
package com.badlogic.gdx.math;

public class Rectangle {
    public float c;
    public float d;
    public float e;
    public float f;

    public Rectangle(float x, float y, float width, float height) {
        a(x, y, width, height);
    }

    public Rectangle(Rectangle r) {
        this(r.c, r.d, r.e, r.f);
    }

    /** set */
    public Rectangle a(float x, float y, float width, float height) {
        this.c = x;
        this.d = y;
        this.e = width;
        this.f = height;
        return this;
    }

    /** overlaps */
    public boolean a(Rectangle r) {
        return c < r.c + r.e && c + e > r.c && d < r.d + r.f && d + f > r.d;
    }

    /** getX */
    public float a() {
        return c;
    }

    /** setY */
    public Rectangle a(float y) {
        this.d = y;
        return this;
    }

    /** setWidth */
    public Rectangle b(float width) {
        this.e = width;
        return this;
    }
}
