// Stand-in for the engine's MathUtils.
package com.badlogic.gdx.math;

public class MathUtils {
    /**
     * Exact, unlike the engine's lookup-table sine.
     */
    public static float sin(float radians) {
        return (float) Math.sin(radians);
    }

    public static float cos(float radians) {
        return (float) Math.cos(radians);
    }

    public static int floor(float value) {
        return (int) Math.floor(value);
    }
}
