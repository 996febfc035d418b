// Stand-in for the engine's Vector2 under its engine name.
package com.badlogic.gdx.math;

public class ag extends Vector2 {
    public ag() {
    }

    public ag(float x, float y) {
        super(x, y);
    }
}
