// Stand-in for the engine's Pool: keeps up to max freed objects for reuse.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public abstract class Pool {
    private final ArrayList<Object> freeObjects;
    private final int max;

    public Pool(int initialCapacity, int max) {
        this.freeObjects = new ArrayList<Object>(initialCapacity);
        this.max = max;
    }

    protected abstract Object newObject();

    /** obtain */
    public Object b() {
        return freeObjects.isEmpty() ? newObject() : freeObjects.remove(freeObjects.size() - 1);
    }

    public void free(Object object) {
        if (freeObjects.size() < max) freeObjects.add(object);
    }
}
