// Stand-in for the engine's own input processor type, shared by Stage and GestureDetector (no real libGDX here).
package com.badlogic.gdx;

public interface p extends InputProcessor {
}
