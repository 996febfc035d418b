// Stand-in for the engine's Screen (no real libGDX here).
package com.badlogic.gdx;

public interface r {
    /** show */
    void a();

    /** hide */
    void b();

    /** resize */
    void a(int width, int height);

    /** render */
    void a(float delta);
}
