// Stand-in for the engine's Stage: a root group, a viewport from screen pixels (y down) to stage units (y up) and touch routing (no real libGDX here).
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.g2d.h;
import java.util.ArrayList;

public class j implements com.badlogic.gdx.InputAdapter {
    private final e root = new e();
    private final h batch = new h();
    /** touch focus: listener, its actor, target and pointer of each handled touch down */
    private final ArrayList<Object[]> focus = new ArrayList<>();
    private float width, height, gutterX, gutterY;

    public j() {
        width = com.badlogic.gdx.h.b.getWidth();
        height = com.badlogic.gdx.h.b.getHeight();
        root.a(this);
    }

    /** setViewport; keepAspect lengthens one side to the screen's aspect, centred */
    public void a(float width, float height, boolean keepAspect) {
        float screenWidth = com.badlogic.gdx.h.b.getWidth(), screenHeight = com.badlogic.gdx.h.b.getHeight();
        this.width = width;
        this.height = height;
        gutterX = gutterY = 0;
        if (keepAspect) {
            if (screenHeight / screenWidth < height / width) {
                this.width = screenWidth * height / screenHeight;
                gutterX = (this.width - width) / 2;
            } else {
                this.height = screenHeight * width / screenWidth;
                gutterY = (this.height - height) / 2;
            }
        }
    }

    /** getWidth */
    public float c() {
        return width;
    }

    /** getHeight */
    public float d() {
        return height;
    }

    /** addActor */
    public void a(b_2 actor) {
        root.b(actor);
    }

    /** act */
    public void a(float delta) {
        root.a(delta);
    }

    /** draw */
    public void a() {
        batch.a();
        root.a(batch, 1);
        batch.c();
    }

    /** dispose */
    public void b() {
        root.r();
    }

    /** touchDown: to the deepest visible actor under the point, its listeners and its ancestors' */
    public boolean a(int screenX, int screenY, int pointer, int button) {
        float[] p = toStage(screenX, screenY);
        b_2 target = root.hit(p[0], p[1]);
        if (target == null) return false;
        f event = new f(f.TOUCH_DOWN, target, p[0], p[1], pointer, button);
        boolean handled = false;
        for (b_2 actor = target; actor != null; actor = actor.parent) {
            for (EventListener listener : actor.listeners.toArray(new EventListener[0])) {
                if (event.send(listener, actor)) {
                    handled = true;
                    focus.add(new Object[] {listener, actor, target, pointer});
                }
            }
        }
        return handled;
    }

    /** touchUp: to the listeners that took the touch down */
    public boolean b(int screenX, int screenY, int pointer, int button) {
        return toFocus(f.TOUCH_UP, screenX, screenY, pointer, button);
    }

    /** touchDragged */
    public boolean a(int screenX, int screenY, int pointer) {
        return toFocus(f.TOUCH_DRAGGED, screenX, screenY, pointer, 0);
    }

    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return a(screenX, screenY, pointer);
    }

    private boolean toFocus(int type, int screenX, int screenY, int pointer, int button) {
        float[] p = toStage(screenX, screenY);
        boolean handled = false;
        for (Object[] entry : focus.toArray(new Object[0][])) {
            if ((Integer) entry[3] != pointer) continue;
            if (type == f.TOUCH_UP) focus.remove(entry);
            f event = new f(type, (b_2) entry[2], p[0], p[1], pointer, button);
            handled |= event.send((EventListener) entry[0], (b_2) entry[1]);
        }
        return handled;
    }

    private float[] toStage(int screenX, int screenY) {
        float screenWidth = com.badlogic.gdx.h.b.getWidth(), screenHeight = com.badlogic.gdx.h.b.getHeight();
        return new float[] {screenX * width / screenWidth - gutterX, (screenHeight - screenY) * height / screenHeight - gutterY};
    }
}
