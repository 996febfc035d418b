// Stand-in for the engine's Vector2: g, h are x, y.
package com.badlogic.gdx.math;

public class Vector2 {
    public float g;
    public float h;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        this.g = x;
        this.h = y;
    }

    /** set */
    public Vector2 a(float x, float y) {
        this.g = x;
        this.h = y;
        return this;
    }

    /** set */
    public Vector2 a(Vector2 v) {
        return a(v.g, v.h);
    }

    /** cpy */
    public Vector2 a() {
        return new Vector2(g, h);
    }

    /** rotate, counter-clockwise by degrees */
    public Vector2 a(float degrees) {
        double rad = Math.toRadians(degrees);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        return a(g * cos - h * sin, g * sin + h * cos);
    }

    /** sub */
    public Vector2 b(Vector2 v) {
        return a(g - v.g, h - v.h);
    }

    /** len */
    public float b() {
        return (float) Math.sqrt(g * g + h * h);
    }

    /** angle in degrees, 0 to 360, counter-clockwise from the x axis */
    public float c() {
        float angle = (float) Math.toDegrees(Math.atan2(h, g));
        return angle < 0 ? angle + 360 : angle;
    }

    /** add */
    public Vector2 c(Vector2 v) {
        return a(g + v.g, h + v.h);
    }

    /** dst */
    public float d(Vector2 v) {
        float dx = v.g - g;
        float dy = v.h - h;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
