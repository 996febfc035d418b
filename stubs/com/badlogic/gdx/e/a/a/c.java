// Stand-in for the engine's LabelStyle (no real libGDX here).
package com.badlogic.gdx.e.a.a;

public class c {
    /** font */
    public com.badlogic.gdx.graphics.g2d.a_2 a;
    /** fontColor */
    public com.badlogic.gdx.graphics.b b;

    public c(com.badlogic.gdx.graphics.g2d.a_2 font, com.badlogic.gdx.graphics.b color) {
        a = font;
        b = color;
    }
}
