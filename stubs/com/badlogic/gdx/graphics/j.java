// Stand-in for the engine's OrthographicCamera.
package com.badlogic.gdx.graphics;

public class j extends a_2 {
    /** setToOrtho: a view 10 units wide and height units high, its lower left corner at the origin. */
    public void a(float height) {
        j = 10f;
        k = height;
        a.a = 5f;
        a.b = height / 2f;
        a();
    }
}
