// Stand-in for the engine's GestureListener (no real libGDX here).
package com.badlogic.gdx.d;

import com.badlogic.gdx.math.ag;

public interface d {
    /** touchDown */
    boolean a(float x, float y);

    /** tap */
    boolean b(float x, float y);

    /** fling, in pixels per second */
    boolean c(float velocityX, float velocityY);

    /** pan */
    boolean a(float x, float y, float deltaX, float deltaY);

    /** never called by this stand-in */
    boolean a();

    /** pinch, never called by this stand-in */
    boolean a(ag initialPointer1, ag initialPointer2, ag pointer1, ag pointer2);
}
