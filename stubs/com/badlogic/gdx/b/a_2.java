// Stand-in for the engine's Music: keeps its playing state, makes no noise.
package com.badlogic.gdx.b;

public class a_2 {
    private boolean playing;
    private boolean looping;
    private float volume;

    /** play */
    public void a() {
        playing = true;
    }

    /** dispose */
    public void b() {
        playing = false;
    }

    /** pause */
    public void c() {
        playing = false;
    }

    /** stop */
    public void d() {
        playing = false;
    }

    /** isPlaying */
    public boolean e() {
        return playing;
    }

    /** Volume-like setter made once after loading: full volume. */
    public void f() {
        volume = 1f;
    }

    /** Looping-like setter made once after loading: loop. */
    public void g() {
        looping = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isLooping() {
        return looping;
    }

    public float getVolume() {
        return volume;
    }
}
