// Stand-in for the engine's Color: o, p, q, r are red, green, blue, alpha.
package com.badlogic.gdx.graphics;

public class b {
    /** WHITE */
    public static final b b = new b(1f, 1f, 1f, 1f);

    public float o;
    public float p;
    public float q;
    public float r;

    public b(float r, float g, float b, float a) {
        this.o = r;
        this.p = g;
        this.q = b;
        this.r = a;
    }
}
