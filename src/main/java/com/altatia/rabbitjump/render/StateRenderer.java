/*
 * An EmptyRenderer that keeps the LevelState given at construction in a protected field.
 */
package com.altatia.rabbitjump.render;

import com.altatia.rabbitjump.level.LevelState;

public class StateRenderer extends EmptyRenderer {
    protected LevelState level;

    public StateRenderer(LevelState levelState) {
        this.level = levelState;
    }
}
