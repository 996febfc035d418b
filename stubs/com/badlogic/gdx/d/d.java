// Stand-in for the engine's GestureListener (no real libGDX here).
package com.badlogic.gdx.d;

import com.badlogic.gdx.math.Vector2;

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
    boolean a(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2);
}
