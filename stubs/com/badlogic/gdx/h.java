// Stand-in for the engine's Gdx globals, set by the Android launcher (no real libGDX here).
package com.badlogic.gdx;

public class h {
    /** app */
    public static Application a;
    /** graphics */
    public static Graphics b;
    /** audio */
    public static com.badlogic.gdx.b.Audio c;
    /** input */
    public static Input d;
    /** files */
    public static com.badlogic.gdx.files.Files e;
}
