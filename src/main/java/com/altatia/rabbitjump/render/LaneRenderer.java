/*
 * Draws a row as ten unit tiles at x 0 to 9 on row.y, taking primaryLanes when row.lastIndex is 1
 * and secondaryLanes when it is 0.
 */
package com.altatia.rabbitjump.render;

import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.o;
import com.altatia.rabbitjump.level.Row;

public class LaneRenderer {
	protected final o[] primaryLanes;
	protected final o[] secondaryLanes;
	
	public LaneRenderer(o[] primaryLanes, o[] secondaryLanes) {
		this.primaryLanes = primaryLanes;
		this.secondaryLanes = secondaryLanes;
	}
	
	/**
	 * Other lastIndex values draw nothing; rowIndices needs ten valid indices.
	 */
	public void draw(h batch, Row row) {
		if (row.lastIndex == 1) {
			for (int x = 0; x < 10; x++) {
				batch.a(primaryLanes[row.rowIndices[x]], x, row.y, 1f, 1f);
			}
		} else if (row.lastIndex == 0) {
			for (int x = 0; x < 10; x++) {
				batch.a(secondaryLanes[row.rowIndices[x]], x, row.y, 1f, 1f);
			}
		}
	}
}
