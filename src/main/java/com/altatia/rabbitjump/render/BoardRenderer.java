/*
 * Draws a board panel with one star slot per level item, filling a slot for each collected item
 * and placing the panel from camera.j and camera.a.b. It also draws a star sprite for items in
 * state 0 or 2, and a shine for items younger than half a second. The same pass calls launch on
 * each projectile in state 1, so drawing also changes model state.
 */
package com.altatia.rabbitjump.render;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.g2d.o;
import com.altatia.rabbitjump.level.LevelState;
import com.altatia.rabbitjump.level.Projectile;

public final class BoardRenderer implements Renderable {
	public float offsetY;
	public float offsetX;

	private LevelState board;
	private a_2 camera;
	private final SpriteFrame boardFrame;
	private final o emptyStar;
	private final o star;
	private final FrameAnimation starFrames;
	private FrameAnimation shineFrames;

	public BoardRenderer(a_2 camera, i atlas, LevelState board) {
		this.board = board;
		this.camera = camera;
		boardFrame = new SpriteFrame(atlas.a("board"), BackgroundRenderer.unitScale);
		emptyStar = atlas.a("board_empty_star");
		star = atlas.a("board_star");

		o[] tempStarFrames = new o[] { atlas.a("star6"), atlas.a("star5"),
				atlas.a("star4"), atlas.a("star3"), atlas.a("star2"),
				atlas.a("star1"), };
		starFrames = new FrameAnimation(tempStarFrames, 7);

		o[] tempShineFrames = new o[] { atlas.a("shine1"), atlas.a("shine2"),
				atlas.a("shine3")};
		shineFrames = new FrameAnimation(tempShineFrames, 6);
	}

	@Override
	public final void draw(h batch) {
		float x1 = camera.j - boardFrame.width - 0.37f;
		float x2 = x1;
		// Both offsets move the panel: with offsetY 2 and offsetX 0.5, y2 is 1.5 above camera.a.b
		// before the panel height and the 0.37 margin are subtracted.
		float y2 = camera.a.b + offsetY - offsetX - boardFrame.height - 0.37f;

		Projectile projectile;
		for (int i = 0; i < board.itemCount; i++) {
			projectile = (Projectile) board.items.get(i);

			if (projectile.state == 0) {
				// Stars are drawn only within offsetY + 1 of camera.a.b; with camera.a.b 10 and
				// offsetY 4 that is position.h from 5 up to, but not including, 15.
				if (projectile.position.h >= camera.a.b - offsetY - 1f
						&& projectile.position.h < camera.a.b + offsetY + 1f) {
					batch.a(starFrames.frameAt(projectile.elapsed),
							projectile.position.g - Projectile.unitWidth * 0.5f,
							0.2f + projectile.position.h, 0.625f, 0.625f);
				}
			} else if (projectile.state == 2) {
				o frame = starFrames.frameAt(projectile.elapsed);
				float x3 = projectile.landingPoint.g - Projectile.unitWidth * 0.5f;
				float y3 = projectile.landingPoint.h + 0.2f;
				batch.a(frame , x3, camera.a.b + y3, 0.625f, 0.625f);
			}
			
			if (projectile.age < 0.5) {
				batch.a(shineFrames.frameAt(projectile.age), projectile.position.g - 0.43f,
						0.1f + projectile.position.h, 0.86f, 0.84f);
			}
			
			if (projectile.state == 1) {
				// The target x is the slot of index collectedCount - 1, the newest collected star.
				projectile.launch(x1 + starX(board.collectedCount - 1), offsetY - boardFrame.height - 0.15f, camera.a.b);
			}
		}

		// Background
		batch.a(boardFrame.region, x1, y2, boardFrame.width, boardFrame.height);
		if (board.itemCount > 0) {
			float x3 = x1 - boardFrame.width * 1.055f;
			batch.a(boardFrame.region, x3, y2, boardFrame.width, boardFrame.height);
		}
		
		int collectedCount = board.collected.size();
		// Foreground
		for (int i = 0; i < board.itemCount; i++) {
			// With 5 items and 2 collected, slots 0 and 1 get star and slots 2 to 4 get emptyStar.
			if (i < collectedCount) {
				batch.a(star, starX(i) - Projectile.unitWidth * 0.5f + x2, y2 + 0.2f - 0.15f, 0.66f, 0.66f);
			} else {
				batch.a(emptyStar, starX(i) - Projectile.unitWidth * 0.5f + x2, y2 + 0.2f - 0.15f, 0.66f, 0.66f);
			}
		}
	}

	/**
	 * The recursion gives 0.37 + 0.6 * index; for example, index 2 yields 1.57.
	 */
	private float starX(int index) {
		if (index == 0) {
			return 0.37f;
		}
		return starX(index - 1) + 0.6f;
	}
}
