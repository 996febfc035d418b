// Stand-in for the engine's MathUtils under its engine name.
package com.badlogic.gdx.math;

public class z {
    /** floor */
    public static int e(float value) {
        return (int) Math.floor(value);
    }
}
