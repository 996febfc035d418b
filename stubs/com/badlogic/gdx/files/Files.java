// Stand-in for the engine's Files: internal paths are Android asset paths.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

public class Files {
    private final AssetManager assets;

    public Files(AssetManager assets) {
        this.assets = assets;
    }

    /** internal */
    public FileHandle b(String path) {
        return new FileHandle(assets, path);
    }
}
