// Stand-in for the engine's Actor: position, size, scale, origin, rotation, colour, visibility and touch listeners (no real libGDX here).
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.g2d.h;
import java.util.ArrayList;

public class b_2 {
    e parent;
    j stage;
    final ArrayList<EventListener> listeners = new ArrayList<>();
    boolean visible = true;
    float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
    private final com.badlogic.gdx.graphics.b color = new com.badlogic.gdx.graphics.b(1, 1, 1, 1);

    /** act */
    public void a(float delta) {
    }

    /** draw: a plain actor draws nothing */
    public void a(h batch, float parentAlpha) {
    }

    /** remove from the parent */
    public boolean a() {
        return parent != null && parent.remove(this);
    }

    /** setPosition */
    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** addListener */
    public boolean a(EventListener listener) {
        return listeners.add(listener);
    }

    /** setVisible */
    public void a(boolean visible) {
        this.visible = visible;
    }

    /** setStage */
    protected void a(j stage) {
        this.stage = stage;
    }

    /** getStage */
    public j b() {
        return stage;
    }

    /** setSize */
    public void b(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** setX */
    public void b(float x) {
        this.x = x;
    }

    /** setY */
    public void c(float y) {
        this.y = y;
    }

    /** setOrigin */
    public void c(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** setWidth */
    public void d(float width) {
        this.width = width;
    }

    /** setHeight */
    public void e(float height) {
        this.height = height;
    }

    /** getX */
    public float f() {
        return x;
    }

    /** setScale */
    public void f(float scale) {
        scaleX = scaleY = scale;
    }

    /** getY */
    public float g() {
        return y;
    }

    /** rotateBy, in degrees */
    public void g(float degrees) {
        rotation += degrees;
    }

    /** getWidth */
    public float h() {
        return width;
    }

    /** getHeight */
    public float i() {
        return height;
    }

    /** getScaleX */
    public float l() {
        return scaleX;
    }

    /** getScaleY */
    public float m() {
        return scaleY;
    }

    /** getColor, live */
    public com.badlogic.gdx.graphics.b o() {
        return color;
    }

    /** hit: this actor when the point (own coordinates) is inside it */
    b_2 hit(float x, float y) {
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    /** parentToLocalCoordinates */
    float[] parentToLocal(float px, float py) {
        float tx = px - x - originX, ty = py - y - originY;
        if (rotation != 0) {
            double radians = Math.toRadians(rotation);
            float cos = (float) Math.cos(radians), sin = (float) Math.sin(radians);
            float rx = tx * cos + ty * sin;
            ty = -tx * sin + ty * cos;
            tx = rx;
        }
        return new float[] {tx / scaleX + originX, ty / scaleY + originY};
    }

    /** stageToLocalCoordinates */
    float[] stageToLocal(float sx, float sy) {
        float[] p = parent == null ? new float[] {sx, sy} : parent.stageToLocal(sx, sy);
        return parentToLocal(p[0], p[1]);
    }
}
