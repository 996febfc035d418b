package com.altatia.rabbitjump.render;

import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.utils.Disposable;
import com.altatia.rabbitjump.level.Row;

/**
 * The default draw does nothing, so subclasses override it. dispose() is final and empty.
 */
public class LayerRenderer implements Disposable {
	public void draw(h batch, Row row) {
		
	}
	
	@Override
	public final void dispose() {
		
	}
}
