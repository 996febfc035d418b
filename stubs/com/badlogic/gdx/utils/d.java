// Stand-in for the engine's Disposable under its engine name.
package com.badlogic.gdx.utils;

public interface d {
    /** dispose */
    void b();
}
