// Stand-in for the engine's ClickListener: pressed from a touch down on its actor, clicked on a touch up over it (no real libGDX here).
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.EventListener;
import com.badlogic.gdx.e.a.f;

public class e implements EventListener {
    private boolean pressed;
    private int pressedPointer = -1;

    public e() {
    }

    public boolean handle(f event) {
        if (event.type == f.TOUCH_DOWN) return a(event, event.x, event.y, event.pointer, event.button);
        if (event.type == f.TOUCH_UP) b(event, event.x, event.y, event.pointer, event.button);
        else a(event, event.x, event.y, event.pointer);
        return true;
    }

    /** clicked */
    public void a(f event, float x, float y) {
    }

    /** touchDown */
    public boolean a(f event, float x, float y, int pointer, int button) {
        if (pressed) return false;
        pressed = true;
        pressedPointer = pointer;
        return true;
    }

    /** touchDragged */
    public void a(f event, float x, float y, int pointer) {
        if (pointer == pressedPointer) pressed = event.isOver(x, y);
    }

    /** touchUp */
    public void b(f event, float x, float y, int pointer, int button) {
        if (pointer != pressedPointer) return;
        if (event.isOver(x, y)) a(event, x, y);
        pressed = false;
        pressedPointer = -1;
    }

    /** isPressed */
    public boolean b() {
        return pressed;
    }
}
