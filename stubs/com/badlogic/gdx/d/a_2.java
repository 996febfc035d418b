// Stand-in for the engine's GestureDetector: touch down, tap, pan and fling of the first pointer, in screen pixels (no real libGDX here).
package com.badlogic.gdx.d;

import android.os.SystemClock;
import com.badlogic.gdx.p;

public class a_2 implements p {
    private static final float TAP_SQUARE = 20;
    private final d listener;
    private boolean down;
    private boolean panning;
    private float startX, startY, lastX, lastY;
    private long startTime;

    public a_2(d listener) {
        this.listener = listener;
    }

    public boolean a(int keycode) {
        return false;
    }

    public boolean b(int keycode) {
        return false;
    }

    public boolean keyTyped(char character) {
        return false;
    }

    public boolean a(int x, int y, int pointer, int button) {
        if (pointer != 0) return false;
        down = true;
        panning = false;
        startX = lastX = x;
        startY = lastY = y;
        startTime = SystemClock.uptimeMillis();
        return listener.a(x, y);
    }

    public boolean touchDragged(int x, int y, int pointer) {
        if (pointer != 0 || !down) return false;
        panning |= Math.abs(x - startX) > TAP_SQUARE || Math.abs(y - startY) > TAP_SQUARE;
        float deltaX = x - lastX, deltaY = y - lastY;
        lastX = x;
        lastY = y;
        return panning && listener.a(x, y, deltaX, deltaY);
    }

    public boolean b(int x, int y, int pointer, int button) {
        if (pointer != 0 || !down) return false;
        down = false;
        long time = SystemClock.uptimeMillis() - startTime;
        panning |= Math.abs(x - startX) > TAP_SQUARE || Math.abs(y - startY) > TAP_SQUARE;
        if (!panning) return time < 1100 && listener.b(x, y);
        // velocity over the whole touch; events sent within one instant count as 1 ms
        float seconds = Math.max(time, 1) / 1000f;
        float velocityX = (x - startX) / seconds, velocityY = (y - startY) / seconds;
        return Math.hypot(velocityX, velocityY) > 50 && listener.c(velocityX, velocityY);
    }
}
