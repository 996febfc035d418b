// Stand-in for the engine's own input processor type, shared by Stage and GestureDetector, which take no keys (no real libGDX here).
package com.badlogic.gdx;

public interface InputAdapter extends InputProcessor {
    default boolean a(int keycode) {
        return false;
    }

    default boolean b(int keycode) {
        return false;
    }

    default boolean keyTyped(char character) {
        return false;
    }
}
