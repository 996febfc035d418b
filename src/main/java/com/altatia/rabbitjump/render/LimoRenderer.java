/*
 * Draws a limo obstacle as a back section, a front section and obstacle.kind - 2 middle sections,
 * each animated by VehicleAnimation from obstacle.elapsed and row.absSpeed. In rows with speed 0
 * or less, every section gets a negated width and mirrored x, so the back and front swap ends.
 */
package com.altatia.rabbitjump.render;

import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.g2d.o;
import com.altatia.rabbitjump.level.Item;
import com.altatia.rabbitjump.level.Row;

public final class LimoRenderer {
	private final VehicleAnimation limoBack, limoFront, limoMiddle;
	
	public LimoRenderer(i atlas) {
		o[] tempBack = new o[] {
			atlas.a("limo_back1"),
			atlas.a("limo_back2"),
			atlas.a("limo_back3"),
			atlas.a("limo_back4"),
		};
		limoBack = new VehicleAnimation(tempBack, 4.5f, 1f, BackgroundRenderer.unitScale);
		
		o[] tempFront = new o[] {
			atlas.a("limo_front1"),
			atlas.a("limo_front2"),
			atlas.a("limo_front3"),
			atlas.a("limo_front4"),
		};
		limoFront = new VehicleAnimation(tempFront, 4.5f, 1f, BackgroundRenderer.unitScale);
		
		o[] tempMiddle = new o[] {
			atlas.a("limo_middle1"),
		};
		limoMiddle = new VehicleAnimation(tempMiddle, 4.5f, 1f, BackgroundRenderer.unitScale);
	}
	
	public final void draw(h batch, Item obstacle, Row row, float y) {
		// Centers the sections within bounds.e. With bounds.e 3, back and front 1 each and one
		// middle of 0.8, the leftover 0.2 gives an offset of -0.1, which moves the back start 0.1
		// inward.
		float offset = -(obstacle.bounds.e - limoBack.width - limoFront.width
				- (obstacle.kind - 2) * limoMiddle.width) * 0.5f;
		float width;
		float height;
		float x;
		
		// Back
		width = limoBack.width;
		if (row.speed > 0) {
			x = obstacle.bounds.c - offset;
		} else {
			width *= -1;
			x = obstacle.bounds.c + obstacle.bounds.e + offset;
		}
		height = limoBack.height;
		batch.a(limoBack.getFrame(obstacle.elapsed, row.absSpeed), x, y, width, height);
		
		// Front
		width = limoFront.width;
		height = limoFront.height;
		if (row.speed > 0) {
			x = obstacle.bounds.c + obstacle.bounds.e - width + offset;
		} else {
			x = obstacle.bounds.c + width - offset;
			width *= -1;
		}
		batch.a(limoFront.getFrame(obstacle.elapsed, row.absSpeed), x, y, width, height);
		
		// Middle
		int numMiddle = obstacle.kind - 2;
		for (int i = 0; i < numMiddle; i++) {
			width = limoMiddle.width;
			height = limoMiddle.height;
			if (row.speed > 0) {
				x = obstacle.bounds.c + limoBack.width + i * width - offset;
			} else {
				// Reversed rows lay out middles after limoFront.width and start each one a slot
				// further, at i + 1, which pairs with the negated width.
				x = obstacle.bounds.c + limoFront.width + (i + 1) * width - offset;
				width *= -1;
			}
			batch.a(limoMiddle.getFrame(obstacle.elapsed, row.absSpeed), x, y, width, height);
		}
	}
}
