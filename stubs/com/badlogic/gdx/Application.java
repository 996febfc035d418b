// Stand-in for the engine's Application (no real libGDX here).
package com.badlogic.gdx;

public interface Application {
    void exit();
}
