// Stand-in for the engine's Scaling (no real libGDX here).
package com.badlogic.gdx.utils;

public enum w {
    stretch
}
