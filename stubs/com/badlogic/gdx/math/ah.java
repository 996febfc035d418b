// Stand-in for the engine's Vector3: a, b, c are x, y, z.
package com.badlogic.gdx.math;

public class ah {
    public float a;
    public float b;
    public float c;
}
