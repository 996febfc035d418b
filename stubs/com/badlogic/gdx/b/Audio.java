// Stand-in for the engine's Audio: sounds and music from the assets, silent.
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;

public class Audio {
    /** newSound */
    public b a(FileHandle file) {
        if (!file.exists()) throw new RuntimeException("Error loading audio file: " + file.path());
        return new b();
    }

    /** newMusic */
    public a_2 b(FileHandle file) {
        if (!file.exists()) throw new RuntimeException("Error loading audio file: " + file.path());
        return new a_2();
    }
}
