// Stand-in for the engine's Image: a drawable stretched over the actor's bounds (no real libGDX here).
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.b.m;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.utils.w;

public class a_2 extends b_2 {
    private m drawable;

    public a_2(o region) {
        this(new m(region));
    }

    public a_2(m drawable) {
        this(drawable, w.stretch, 1);
    }

    public a_2(m drawable, w scaling) {
        this(drawable, scaling, 1);
    }

    /** scaling is always stretch here and the alignment does not matter then */
    public a_2(m drawable, w scaling, int align) {
        this.drawable = drawable;
        b(a_(), t());
    }

    /** setDrawable */
    public void a(m drawable) {
        this.drawable = drawable;
    }

    /** layout: a stretched image needs none, so a no-op */
    public void p() {
    }

    /** getPrefWidth */
    public float a_() {
        return drawable.minWidth;
    }

    /** getPrefHeight */
    public float t() {
        return drawable.minHeight;
    }

    @Override
    public void a(h batch, float parentAlpha) {
        com.badlogic.gdx.graphics.b color = o();
        batch.a(color.o, color.p, color.q, color.r * parentAlpha);
        drawable.draw(batch, f(), g(), h() * l(), i() * m());
    }
}
