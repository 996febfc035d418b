// Stand-in for the engine's Music: keeps its playing state, makes no noise.
package com.badlogic.gdx.b;

public class a_2 {
    private boolean playing;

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

    /** Volume-like setter made once after loading: nothing is heard, so nothing to set. */
    public void f() {
    }

    /** Looping-like setter made once after loading: nothing is heard, so nothing to set. */
    public void g() {
    }
}
