// Stand-in for the engine's Sound: keeps a count of plays, makes no noise.
package com.badlogic.gdx.b;

public class b {
    private int plays;

    /** play */
    public void a() {
        plays++;
    }

    /** dispose */
    public void b() {
    }

    /** stop */
    public void c() {
    }

    public int getPlayCount() {
        return plays;
    }
}
