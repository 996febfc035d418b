// Stand-in for the engine's Table: its actors in one column, top to bottom, centred across (no real libGDX here).
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import java.util.ArrayList;

public class j extends e {
    private final ArrayList<b_2> cells = new ArrayList<>();

    /** add */
    public void d(b_2 actor) {
        cells.add(actor);
        b(actor);
    }

    /** pack: sizes the table to its column and places the actors */
    public void B() {
        float width = 0, height = 0;
        for (b_2 actor : cells) {
            width = Math.max(width, actor.h());
            height += actor.i();
        }
        b(width, height);
        for (b_2 actor : cells) {
            height -= actor.i();
            actor.a((width - actor.h()) / 2, height);
        }
    }
}
