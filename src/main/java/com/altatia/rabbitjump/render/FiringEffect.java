/*
 * Chooses one of fifteen SpriteFrames by a Spinner's angle and state and draws it, passing a
 * negated width for angles 135, 180 and 225. Region names are built from "firing", the id and a
 * direction suffix, so each id needs its own set in the atlas. Only the eight angles from 0 to 315
 * in 45-degree steps, combined with the states Spinner.idleState, 2 and 3, pick a frame.
 */
package com.altatia.rabbitjump.render;

import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.i;
import com.altatia.rabbitjump.level.Spinner;

public final class FiringEffect {
	private final SpriteFrame rightFrame1, rightFrame2, rightFrame3, downFrame1, downFrame2, downFrame3, upFrame1,
			upFrame2, upFrame3, downRightFrame1, downRightFrame2, downRightFrame3, upRightFrame1, upRightFrame2,
			upRightFrame3;

	/**
	 * Looks up nine straight-direction regions and four diagonal ones per id, and scales every
	 * frame by BackgroundRenderer.unitScale.
	 */
	public FiringEffect(i atlas, int id) {
		rightFrame1 = new SpriteFrame(atlas.a("firing" + id + "_right1"),
				BackgroundRenderer.unitScale);
		rightFrame2 = new SpriteFrame(atlas.a("firing" + id + "_right2"),
				BackgroundRenderer.unitScale);
		rightFrame3 = new SpriteFrame(atlas.a("firing" + id + "_right3"),
				BackgroundRenderer.unitScale);
		downFrame1 = new SpriteFrame(atlas.a("firing" + id + "_down1"),
				BackgroundRenderer.unitScale);
		downFrame2 = new SpriteFrame(atlas.a("firing" + id + "_down2"),
				BackgroundRenderer.unitScale);
		downFrame3 = new SpriteFrame(atlas.a("firing" + id + "_down3"),
				BackgroundRenderer.unitScale);
		upFrame1 = new SpriteFrame(atlas.a("firing" + id + "_up1"),
				BackgroundRenderer.unitScale);
		upFrame2 = new SpriteFrame(atlas.a("firing" + id + "_up2"),
				BackgroundRenderer.unitScale);
		upFrame3 = new SpriteFrame(atlas.a("firing" + id + "_up3"),
				BackgroundRenderer.unitScale);
		// The first down-right and up-right frames reuse rightFrame1's region, so at diagonal
		// angles the idle state shows the same sprite as angle 0.
		downRightFrame1 = new SpriteFrame(rightFrame1.region,
				BackgroundRenderer.unitScale);
		downRightFrame2 = new SpriteFrame(atlas.a("firing" + id
				+ "_down_right2"), BackgroundRenderer.unitScale);
		downRightFrame3 = new SpriteFrame(atlas.a("firing" + id
				+ "_down_right3"), BackgroundRenderer.unitScale);
		upRightFrame1 = new SpriteFrame(rightFrame1.region,
				BackgroundRenderer.unitScale);
		upRightFrame2 = new SpriteFrame(atlas.a("firing" + id + "_up_right2"),
				BackgroundRenderer.unitScale);
		upRightFrame3 = new SpriteFrame(atlas.a("firing" + id + "_up_right3"),
				BackgroundRenderer.unitScale);
	}

	public final void draw(h batch, Spinner weapon) {
		SpriteFrame frame = null;
		boolean flip = false;

		// Angles 135, 180 and 225 reuse the frames of 45, 0 and 315 and set flip as well.
		if (weapon.angle == 0) {
			if (weapon.state == Spinner.idleState) {
				frame = rightFrame1;
			} else if (weapon.state == 2) {
				frame = rightFrame2;
			} else if (weapon.state == 3) {
				frame = rightFrame3;
			}
		} else if (weapon.angle == 45) {
			if (weapon.state == Spinner.idleState) {
				frame = upRightFrame1;
			} else if (weapon.state == 2) {
				frame = upRightFrame2;
			} else if (weapon.state == 3) {
				frame = upRightFrame3;
			}
		} else if (weapon.angle == 90) {
			if (weapon.state == Spinner.idleState) {
				frame = upFrame1;
			} else if (weapon.state == 2) {
				frame = upFrame2;
			} else if (weapon.state == 3) {
				frame = upFrame3;
			}
		} else if (weapon.angle == 135) {
			flip = true;
			if (weapon.state == Spinner.idleState) {
				frame = upRightFrame1;
			} else if (weapon.state == 2) {
				frame = upRightFrame2;
			} else if (weapon.state == 3) {
				frame = upRightFrame3;
			}
		} else if (weapon.angle == 180) {
			flip = true;
			if (weapon.state == Spinner.idleState) {
				frame = rightFrame1;
			} else if (weapon.state == 2) {
				frame = rightFrame2;
			} else if (weapon.state == 3) {
				frame = rightFrame3;
			}
		} else if (weapon.angle == 225) {
			flip = true;
			if (weapon.state == Spinner.idleState) {
				frame = downRightFrame1;
			} else if (weapon.state == 2) {
				frame = downRightFrame2;
			} else if (weapon.state == 3) {
				frame = downRightFrame3;
			}
		} else if (weapon.angle == 270) {
			if (weapon.state == Spinner.idleState) {
				frame = downFrame1;
			} else if (weapon.state == 2) {
				frame = downFrame2;
			} else if (weapon.state == 3) {
				frame = downFrame3;
			}
		} else if (weapon.angle == 315) {
			if (weapon.state == Spinner.idleState) {
				frame = downRightFrame1;
			} else if (weapon.state == 2) {
				frame = downRightFrame2;
			} else if (weapon.state == 3) {
				frame = downRightFrame3;
			}
		}

		float centerX = weapon.position.g - frame.originX + frame.offsetX;
		float centerY = weapon.position.h - 0.13f;
		float width = frame.width;
		float height = frame.height;
		// Flipping adds offsetX plus width to x and negates width: with position.g 5, originX 0.4,
		// offsetX 0 and width 0.8, x goes from 4.6 to 5.4 and width becomes -0.8.
		if (flip) {
			centerX += frame.offsetX + width;
			width *= -1;
		}
		batch.a(frame.region, centerX, centerY, width, height);
	}

}
