package com.altatia.rabbitjump.level;

import com.badlogic.gdx.utils.Pool;

/**
 * Pool of TrailPiece objects with an initial capacity of 10, keeping at most 100 free ones.
 */
final class StateObjectPool extends Pool {
    final LevelState state;

    StateObjectPool(LevelState levelState) {
        super(10, 100);
        state = levelState;
    }

    @Override
    protected final Object newObject() {
        return new TrailPiece();
    }
}
