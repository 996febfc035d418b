// Stand-in for the engine's Android launcher: sets the globals, runs the frame loop on the main looper and feeds input (no real libGDX here).
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.h;

/**
 * Runs the listener on the main looper, rendering about every 16 ms behind a blank View, whereas
 * libGDX's own AndroidApplication renders on the separate GL thread of its surface view.
 */
public class AndroidApplication extends Activity implements Application {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Graphics graphics = new Graphics();
    private final Input input = new Input();
    private ApplicationListener listener;
    private boolean firstResume = true;
    private boolean running;
    private long last;
    private final Runnable frame = new Runnable() {
        public void run() {
            long now = SystemClock.uptimeMillis();
            graphics.delta = (now - last) / 1000f;
            last = now;
            listener.render();
            input.frame();
            if (running) handler.postDelayed(this, 16);
        }
    };

    protected void initialize(ApplicationListener listener) {
        this.listener = listener;
        h.a = this;
        h.b = graphics;
        h.c = new com.badlogic.gdx.b.Audio();
        h.d = input;
        h.e = new com.badlogic.gdx.files.Files(getAssets());
        setContentView(new View(this));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        graphics.width = metrics.widthPixels;
        graphics.height = metrics.heightPixels;
        listener.create();
        listener.resize(graphics.width, graphics.height);
        loop(true);
    }

    private void loop(boolean on) {
        running = on;
        handler.removeCallbacks(frame);
        if (on) {
            last = SystemClock.uptimeMillis();
            handler.postDelayed(frame, 16);
        }
    }

    public void exit() {
        loop(false);
        finish();
    }

    /**
     * Touches reach the processor at once on the UI thread, always with button 0, unlike libGDX,
     * which queues them and hands them over at the start of the next frame on its render thread.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        InputProcessor processor = input.processor;
        if (processor == null) return true;
        int action = event.getActionMasked();
        int index = event.getActionIndex();
        int pointer = event.getPointerId(index);
        int x = (int) event.getX(index);
        int y = (int) event.getY(index);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                processor.a(x, y, pointer, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                processor.b(x, y, pointer, 0);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    processor.touchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
                }
                break;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return input.key(keyCode, true) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return input.key(keyCode, false) || super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else if (listener != null) {
            listener.resume();
            loop(true);
        }
    }

    @Override
    protected void onPause() {
        if (listener != null) {
            loop(false);
            listener.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (listener != null) {
            loop(false);
            listener.dispose();
        }
        super.onDestroy();
    }
}
