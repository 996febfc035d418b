package com.altatia.rabbitjump.screens;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.altatia.rabbitjump.GameTest;

/** Screen tests: reads the widgets that the screens keep private, to check what the player sees. */
abstract class ScreenTest extends GameTest {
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
