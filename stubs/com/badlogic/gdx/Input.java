// Stand-in for the engine's Input: the input processor, key state and back-key catching, fed by the Android launcher.
package com.badlogic.gdx;

import java.util.HashSet;

public class Input {
    public InputProcessor processor;
    public boolean catchBack;
    private final HashSet<Integer> keys = new HashSet<>();
    private final HashSet<Integer> released = new HashSet<>();

    /** setInputProcessor */
    public void a(InputProcessor processor) {
        this.processor = processor;
    }

    /** isKeyPressed */
    public boolean b(int keycode) {
        return keys.contains(keycode);
    }

    /** setCatchBackKey(true) */
    public void c() {
        catchBack = true;
    }

    /** A key event from the launcher; true when the key is consumed (the caught back key). */
    public boolean key(int keycode, boolean down) {
        if (down) {
            keys.add(keycode);
            released.remove(keycode);
        } else {
            released.add(keycode);
        }
        if (processor != null) {
            if (down) processor.a(keycode);
            else processor.b(keycode);
        }
        return keycode == 4 && catchBack;
    }

    /** After each frame: released keys stop counting as pressed, so even a press within one frame is seen. */
    public void frame() {
        keys.removeAll(released);
        released.clear();
    }
}
