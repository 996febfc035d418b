// Stand-in for the engine's Disposable.
package com.badlogic.gdx.utils;

public interface Disposable {
    void dispose();
}
