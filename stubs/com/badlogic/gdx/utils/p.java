// Stand-in for the engine's JSON object map, in insertion order.
package com.badlogic.gdx.utils;

import java.util.LinkedHashMap;

public class p {
    private final LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();

    /** get */
    public Object a(String key) {
        return map.get(key);
    }

    /** containsKey */
    public boolean c(String key) {
        return map.containsKey(key);
    }

    public void put(String key, Object value) {
        map.put(key, value);
    }
}
