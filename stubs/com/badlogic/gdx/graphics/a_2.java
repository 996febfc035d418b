// Stand-in for the engine's Camera: position, viewport and combined matrix of a 2D view.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.ah;

public class a_2 {
    /** position */
    public final ah a = new ah();
    /** combined projection-view matrix, which the drawing stand-in ignores */
    public final Matrix4 f = new Matrix4();
    /** viewportWidth */
    public float j;
    /** viewportHeight */
    public float k;

    /** update: nothing is drawn, so there is no matrix to compute. */
    public void a() {
    }
}
