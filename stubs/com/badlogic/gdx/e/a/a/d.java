// Stand-in for the engine's ScrollPane: holds one widget, top-aligned, and a vertical drag scrolls it (no real libGDX here).
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.EventListener;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.e.a.f;

public class d extends e {
    private b_2 widget;
    /** how far the widget is scrolled up from its top-aligned place */
    private float scrollY;
    private float lastY;

    public d() {
        a(new EventListener() {
            public boolean handle(f event) {
                if (event.type == f.TOUCH_DRAGGED) {
                    scrollY += event.y - lastY;
                    z();
                }
                lastY = event.y;
                return true;
            }
        });
    }

    /** setWidget */
    public void d(b_2 widget) {
        if (this.widget != null) this.widget.a();
        this.widget = widget;
        b(widget);
        z();
    }

    /** layout: clamps the scroll and places the widget, centred across */
    public void z() {
        if (widget == null) return;
        scrollY = Math.max(0, Math.min(scrollY, widget.i() - i()));
        widget.a((h() - widget.h()) / 2, i() - widget.i() + scrollY);
    }
}
