// Stand-in for the engine's Group: an actor with children, acted, drawn and hit in order (no real libGDX here).
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.g2d.h;
import java.util.ArrayList;

public class e extends b_2 {
    final ArrayList<b_2> children = new ArrayList<>();

    public e() {
    }

    /** addActor */
    public void b(b_2 actor) {
        actor.a();
        children.add(actor);
        actor.parent = this;
        actor.a(stage);
    }

    boolean remove(b_2 actor) {
        if (!children.remove(actor)) return false;
        actor.parent = null;
        actor.a((j) null);
        return true;
    }

    /** clear the children */
    public void r() {
        for (b_2 child : children.toArray(new b_2[0])) remove(child);
    }

    /** layout: this stand-in lays nothing out, so a no-op */
    public void v() {
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        for (b_2 child : children.toArray(new b_2[0])) child.a(delta);
    }

    @Override
    public void a(h batch, float parentAlpha) {
        b(batch, parentAlpha);
    }

    /** drawChildren: the visible ones, in order */
    protected void b(h batch, float parentAlpha) {
        parentAlpha *= o().r;
        for (b_2 child : children.toArray(new b_2[0])) {
            if (child.visible) child.a(batch, parentAlpha);
        }
    }

    @Override
    protected void a(j stage) {
        super.a(stage);
        for (b_2 child : children.toArray(new b_2[0])) child.a(stage);
    }

    @Override
    b_2 hit(float x, float y) {
        for (int i = children.size() - 1; i >= 0; i--) {
            b_2 child = children.get(i);
            if (!child.visible) continue;
            float[] p = child.parentToLocal(x, y);
            b_2 hit = child.hit(p[0], p[1]);
            if (hit != null) return hit;
        }
        return super.hit(x, y);
    }
}
