/*
 * Draws road rows like LaneRenderer and, on primary rows, adds one roadLine region centered over
 * the ten columns.
 */
package com.altatia.rabbitjump.render;

import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.o;
import com.altatia.rabbitjump.level.Row;

public final class RoadLineRenderer extends LaneRenderer {
	private float lineWidth = 0;
	private float lineHeight = 0;
	private final float lineX;
	private o roadLine;
	
	public RoadLineRenderer(o[] primaryLanes, o[] secondaryLanes, o roadLine) {
		super(primaryLanes, secondaryLanes);
		this.roadLine = roadLine;
		// Both line sizes are the region's a() and b() values times unitScale, fixed at
		// construction.
		lineWidth = roadLine.a() * BackgroundRenderer.unitScale;
		lineHeight = roadLine.b() * BackgroundRenderer.unitScale;
		// Centers the line in the ten-unit row; for example, a scaled width of 4 gives lineX 3.
		lineX = (10 - lineWidth) * 0.5f;
	}
	
	@Override
	public final void draw(h batch, Row row) {
		if (row.lastIndex == 1) {
			for (int x = 0; x < 10; x++) {
				batch.a(primaryLanes[row.rowIndices[x]], x, row.y, 1f, 1f);
			}
			batch.a(roadLine, lineX, row.y, lineWidth, lineHeight);
		} else if (row.lastIndex == 0) {
			for (int x = 0; x < 10; x++) {
				batch.a(secondaryLanes[row.rowIndices[x]], x, row.y, 1f, 1f);
			}
		}
	}
}
