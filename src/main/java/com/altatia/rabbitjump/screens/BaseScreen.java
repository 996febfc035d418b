package com.altatia.rabbitjump.screens;

import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.h;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.r;
import com.altatia.rabbitjump.GameEngine;
import com.altatia.rabbitjump.GameServices;

/**
 * Subclasses must call super.a() before adding actors, since it replaces the stage. The stage
 * exists only after a() has run.
 */
public class BaseScreen
        implements r {
    protected final GameEngine game;
    protected boolean backKeyDown;
    protected j stage;
    protected float touchX;
    protected float touchY;

    public BaseScreen(GameEngine g) {
        this.game = g;
    }

    @Override
    public void b() {
    }

    // builds a fresh stage and routes input to it
    @Override
    public void a() {
        this.backKeyDown = false;

        this.stage = new j();
        h.d.a(this.stage);
        h.d.c();
    }

    // fits the stage to the viewport; touchY leaves out the vertical offset
    @Override
    public void a(int width, int height) {
        Vector2 viewport = GameServices.getUiController().computeViewport(width, height);
        float x = viewport.g;
        float y = viewport.h;
        this.stage.a(x, y, false);
        y -= GameServices.getUiController().getVerticalOffset(width);
        // touchX and touchY hold the stage size, not a touch point, and subclasses lay out against
        // them.
        this.touchY = y;
        this.touchX = x;
    }

    @Override
    public void a(float delta) {
        // keycodes 4 and 131 are back and escape; going back happens once the key is released
        if ((h.d.b(4)) || (h.d.b(131))) {
            // Holding the key only sets the flag, so one press calls onBack exactly once.
            this.backKeyDown = true;
        } else if (this.backKeyDown) {
            this.backKeyDown = false;
            onBack();
        }

        this.stage.a(delta);
        this.stage.a();
    }

    protected void onBack() {
        this.game.goBack();
    }

    /**
     * This needs a() to have run first, because stage is null until then.
     */
    public void dispose() {
        this.stage.b();
    }
}
