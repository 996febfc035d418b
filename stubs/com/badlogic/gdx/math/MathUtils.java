// Stand-in for the engine's MathUtils.
package com.badlogic.gdx.math;

public class MathUtils {
    /** sin */
    public static float a(float radians) {
        return (float) Math.sin(radians);
    }

    /** cos */
    public static float b(float radians) {
        return (float) Math.cos(radians);
    }
}
