package com.altatia.rabbitjump.level;

import com.badlogic.gdx.utils.Pool;

/**
 * Pool of Bullet objects with an initial capacity of 10, keeping at most 100 free ones.
 */
final class BulletPool extends Pool {
    final LevelState state;

    BulletPool(LevelState levelState) {
        super(10, 100);
        state = levelState;
    }

    @Override
    protected final Object newObject() {
        return new Bullet();
    }
}
