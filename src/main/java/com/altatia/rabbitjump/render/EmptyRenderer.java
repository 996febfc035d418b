/*
 * A Renderable whose update and draw both do nothing.
 */
package com.altatia.rabbitjump.render;

import com.badlogic.gdx.graphics.g2d.h;

public class EmptyRenderer implements Renderable{

	public void update(float dt) {
		
	}

	@Override
	public void draw(h batch) {
		
	}

}
