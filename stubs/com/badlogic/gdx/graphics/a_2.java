// Stand-in for the engine's Camera: position, viewport and combined matrix of a 2D view.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.ah;

public class a_2 {
    /** position */
    public final ah a = new ah();
    /** combined projection-view matrix */
    public final Matrix4 f = new Matrix4();
    /** viewportWidth */
    public float j;
    /** viewportHeight */
    public float k;

    /** update: an orthographic view centred on the position, near 0, far 100. */
    public void a() {
        float[] m = f.val;
        java.util.Arrays.fill(m, 0f);
        m[0] = 2f / j;
        m[5] = 2f / k;
        m[10] = -0.02f;
        m[12] = -2f * a.a / j;
        m[13] = -2f * a.b / k;
        m[14] = 0.02f * a.c - 1f;
        m[15] = 1f;
    }
}
