package com.altatia.rabbitjump;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.android.vending.billing.InAppBillingService;
import com.badlogic.gdx.e.a.ActorPoint;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.r;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the launcher Activity as Android does and drives it with real touch and key events. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected ActivityController<AndroidLauncher> controller;
    protected AndroidLauncher activity;
    protected GameEngine game;

    /** The store stand-in keeps its state in statics: each test starts from its defaults. */
    @Before
    public void resetStore() {
        InAppBillingService.paid = false;
        InAppBillingService.setupResponse = 0;
        InAppBillingService.purchases.clear();
        InAppBillingService.consumed.clear();
    }

    protected void start() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        game = activity.game;
    }

    /** Starts and waits out the splash. */
    protected void startToMenu() {
        start();
        run(2.5f);
    }

    /** A field of the game's own objects, private or not, declared by the class or a superclass. */
    @SuppressWarnings("unchecked")
    protected static <T> T get(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (ReflectiveOperationException e) {
            }
        }
        throw new AssertionError(name);
    }

    protected r screen() {
        return game.getScreen();
    }

    /** Lets the frame loop run for that many seconds of the main looper's clock. */
    protected void run(float seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    protected void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** A tap at the actor's centre, with a frame before and after the release. */
    protected void tap(b_2 actor) {
        int[] p = ActorPoint.center(actor);
        touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
        run(0.05f);
        touch(MotionEvent.ACTION_UP, p[0], p[1]);
        run(0.05f);
    }

    /** Taps the actor and checks the screen it leads to. */
    protected void tap(b_2 actor, Class<?> to) {
        tap(actor);
        assertTrue(screen().getClass().getSimpleName(), to.isInstance(screen()));
    }

    /** The child of a group at that index. */
    protected static <T extends b_2> T child(Object group, int index) {
        return (T) ((List<?>) get(group, "children")).get(index);
    }

    /** A drag from one screen pixel to another over the given seconds. */
    protected void drag(int x1, int y1, int x2, int y2, float seconds) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        for (int i = 1; i <= 5; i++) {
            run(seconds / 5);
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        run(0.05f);
    }

    /** Presses and releases a key, with frames between, as a player would. */
    protected void key(int code) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        run(0.05f);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        run(0.05f);
    }
}
