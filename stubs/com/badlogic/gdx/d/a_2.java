// Stand-in for the engine's GestureDetector: touch down and fling of the first pointer, in screen pixels (no real libGDX here).
package com.badlogic.gdx.d;

import android.os.SystemClock;
import com.badlogic.gdx.InputAdapter;

public class a_2 implements InputAdapter {
    private final d listener;
    private boolean down;
    private float startX, startY;
    private long startTime;

    public a_2(d listener) {
        this.listener = listener;
    }

    public boolean a(int x, int y, int pointer, int button) {
        if (pointer != 0) return false;
        down = true;
        startX = x;
        startY = y;
        startTime = SystemClock.uptimeMillis();
        return listener.a(x, y);
    }

    /** touchDragged: the game's listener takes no pan, so none is detected */
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    public boolean b(int x, int y, int pointer, int button) {
        if (pointer != 0 || !down) return false;
        down = false;
        // velocity over the whole touch; events sent within one instant count as 1 ms
        float seconds = Math.max(SystemClock.uptimeMillis() - startTime, 1) / 1000f;
        float velocityX = (x - startX) / seconds, velocityY = (y - startY) / seconds;
        return Math.hypot(velocityX, velocityY) > 50 && listener.c(velocityX, velocityY);
    }
}
