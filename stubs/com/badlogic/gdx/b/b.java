// Stand-in for the engine's Sound: keeps its playing state and a count of plays, makes no noise.
package com.badlogic.gdx.b;

public class b {
    private int plays;
    private boolean playing;

    /** play */
    public void a() {
        plays++;
        playing = true;
    }

    /** dispose */
    public void b() {
        playing = false;
    }

    /** stop */
    public void c() {
        playing = false;
    }

    public int getPlayCount() {
        return plays;
    }

    public boolean isPlaying() {
        return playing;
    }
}
