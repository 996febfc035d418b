// Stand-in for the engine's Array (as the JSON reader gives arrays): b is the size.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public class a_2 {
    private final ArrayList<Object> items = new ArrayList<Object>();
    public int b;

    /** get */
    public Object a(int index) {
        return items.get(index);
    }

    public void add(Object value) {
        items.add(value);
        b++;
    }
}
