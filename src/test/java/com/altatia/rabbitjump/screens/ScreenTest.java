package com.altatia.rabbitjump.screens;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.altatia.rabbitjump.GameTest;
import com.badlogic.gdx.e.a.b_2;

import java.util.List;

/** Screen tests: reads the widgets that the screens keep private, to check what the player sees. */
abstract class ScreenTest extends GameTest {
    /** The child of a group at that index. */
    static <T extends b_2> T child(Object group, int index) {
        return (T) ((List<?>) get(group, "children")).get(index);
    }

    /** Taps the actor and checks the screen it leads to. */
    void tap(b_2 actor, Class<?> to) {
        tap(actor);
        assertTrue(screen().getClass().getSimpleName(), to.isInstance(screen()));
    }

    /** Presses back and checks the screen it leads to. */
    void back(Class<?> to) {
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(screen().getClass().getSimpleName(), to.isInstance(screen()));
    }

    /** The text a label shows. */
    static String text(Object label) {
        return get(label, "text");
    }
}
