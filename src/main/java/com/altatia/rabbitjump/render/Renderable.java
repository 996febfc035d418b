/*
 * Declares one draw method taking an h.
 */
package com.altatia.rabbitjump.render;

import com.badlogic.gdx.graphics.g2d.h;

public interface Renderable {
    void draw(h batch);

}
