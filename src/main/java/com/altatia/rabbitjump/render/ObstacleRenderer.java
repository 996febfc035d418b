/*
 * Draws the items of one row according to row.kind: kind 2 uses log animations, kind 1 uses car
 * animations for idle items only, and kind 0 uses rock frames chosen by each item's variant. The
 * constructor loads every animation and reads the car offsets and the slow-to-fast switch speed
 * from the level spawner, so draw only picks frames. The region, size and position variables live
 * outside the loop, so each branch has to set every value it passes to batch.a.
 */
package com.altatia.rabbitjump.render;

import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.g2d.o;
import com.altatia.rabbitjump.level.LevelConfig;
import com.altatia.rabbitjump.level.Item;
import com.altatia.rabbitjump.level.Row;

public final class ObstacleRenderer extends LayerRenderer {
	private final FrameAnimation log2Frames, log2Down, log3Frames, log3Down;
	private final VehicleAnimation car1Slow, car2Slow;
	/**
	 * A row absSpeed below this value picks car1Slow; a value at or above it picks car1Fast.
	 */
	private float switchTime;
	private final SpriteFrame[] rocks;
	private final o popUpMask;
	private VehicleAnimation car1Fast;
	
	public ObstacleRenderer(i atlas, LevelConfig config) {
		o[] tempLog2Frames = new o[] {
			atlas.a("log2_1frame"),
			atlas.a("log2_2frame"),
			atlas.a("log2_3frame"),
		};
		log2Frames = new FrameAnimation(tempLog2Frames, 4, BackgroundRenderer.unitScale);
		
		o[] tempLog2Down = new o[] {
			atlas.a("log2_1down"),
			atlas.a("log2_2down"),
			atlas.a("log2_3down"),
		};
		log2Down = new FrameAnimation(tempLog2Down, 4, BackgroundRenderer.unitScale);
		
		o[] tempLog3Frames = new o[] {
			atlas.a("log3_1frame"),
			atlas.a("log3_2frame"),
			atlas.a("log3_3frame"),
		};
		log3Frames = new FrameAnimation(tempLog3Frames, 4, BackgroundRenderer.unitScale);
		
		o[] tempLog3Down = new o[] {
			atlas.a("log3_1down"),
			atlas.a("log3_2down"),
			atlas.a("log3_3down"),
		};
		log3Down = new FrameAnimation(tempLog3Down, 4, BackgroundRenderer.unitScale);
		
		o[] tempCar1Slow = new o[] {
			atlas.a("car1_slow1"),
			atlas.a("car1_slow2"),
			atlas.a("car1_slow3"),
			atlas.a("car1_slow4"),
		};
		car1Slow = new VehicleAnimation(tempCar1Slow, 1.4f, 3.5f, BackgroundRenderer.unitScale);
		// Each car's offsetX comes from the spawner; the arguments differ per car and, for car1,
		// the final flag separates slow from fast.
		car1Slow.offsetX = config.getSpawner().spawnChance(1, 1, 0, false);
		
		o[] tempCar2Slow = new o[] {
			atlas.a("car2_slow1"),
			atlas.a("car2_slow2"),
			atlas.a("car2_slow3"),
			atlas.a("car2_slow4"),
		};
		car2Slow = new VehicleAnimation(tempCar2Slow, 4.5f, 1f, BackgroundRenderer.unitScale);
		car2Slow.offsetX = config.getSpawner().spawnChance(1, 2, 0, false);
		switchTime = config.getSpawner().threshold(1, 1);

		o[] tempCar1Fast = new o[] {
			atlas.a("car1_fast1"),
			atlas.a("car1_fast2"),
			atlas.a("car1_fast3"),
			atlas.a("car1_fast4"),
		};
		car1Fast = new VehicleAnimation(tempCar1Fast, 0.8f, 4.7f, BackgroundRenderer.unitScale);
		car1Fast.offsetX = config.getSpawner().spawnChance(1, 1, 0, true);
		
		// There is one rock frame per config.getRows(), named from rock1 upward; draw indexes it
		// with the zero-based variant, so variant 0 shows rock1.
		rocks = new SpriteFrame[config.getRows()];
		int len = rocks.length;
		for (int i = 0; i < len; i++) {
			rocks[i] = new SpriteFrame(atlas.a("rock" + (i + 1)), BackgroundRenderer.unitScale);
		}
			
		popUpMask = atlas.a("pop_up_mask");
	}
	
	@Override
	public final void draw(h batch, Row row) {
		FrameAnimation animation = null;
		o region = null;
		float width = 0;
		float height = 0;
		float x = 0;
		float y = 0;
		Item obstacle;
		int len = row.items.size();
		for (int i = 0; i < len; i++) {
			obstacle = (Item) row.items.get(i);
			if (row.kind == 2) {
				// Kind 2 logs use log2Down unless they are idle with more than 0.1 of elapsed
				// time.
				if (obstacle.kind == 2) {
					if (obstacle.state == Item.idleState && obstacle.elapsed > 0.1f) {
						animation = log2Frames;
					} else {
						animation = log2Down;
					}
				} else if (obstacle.kind == 3) {
					// For kind 3 logs, idle past 0.1 gives log3Frames, active or idle up to 0.1
					// gives log3Down, and any other state falls back to log2Down.
					if (obstacle.state == Item.idleState && obstacle.elapsed > 0.1f) {
						animation = log3Frames;
					} else if (obstacle.state == Item.activeState
							|| (obstacle.state == Item.idleState && obstacle.elapsed <= 0.1f)) {
						animation = log3Down;
					} else {
						animation = log2Down;
					}
				}
				region = animation.frameAt(obstacle.elapsed);
				width = animation.width;
				height = animation.height;
				x = obstacle.position.g - animation.originX;
				// Logs sit 0.2 above bounds.d and cars 0.5 above it, while rocks use position.h
				// less 0.13.
				y = 0.2f + obstacle.bounds.d;
			} else if (row.kind == 1) {
				// Cars that are not in the idle state are skipped and never reach batch.a.
				if (obstacle.state == Item.idleState) {
					y = 0.5f + obstacle.bounds.d;
					if (obstacle.kind == 1) {
						// For example, with switchTime 2, a row at absSpeed 1.5 draws car1Slow and
						// a row at 2 draws car1Fast.
						if (row.absSpeed < switchTime) {
							region = car1Slow.getFrame(obstacle.elapsed, row.absSpeed);
							animation = car1Slow;
							width = car1Slow.width;
							x = obstacle.position.g - car1Slow.originX;
							// In rows moving at negative speed, x moves right by offsetX plus
							// the width and the width is negated. Positive speeds shift x left by
							// offsetX instead.
							if (row.speed < 0) {
								x += car1Slow.offsetX + width;
								width *= -1;
							} else {
								x -= car1Slow.offsetX;
							}
						} else {
							region = car1Fast.getFrame(obstacle.elapsed, row.absSpeed);
							animation = car1Fast;
							width = car1Fast.width;
							x = obstacle.position.g - car1Fast.originX;
							if (row.speed < 0) {
								x += car1Fast.offsetX + width;
								width *= -1;
							} else {
								x -= car1Fast.offsetX;
							}
						}
					} else if (obstacle.kind == 2) {
						region = car2Slow.getFrame(obstacle.elapsed, row.absSpeed);
						animation = car2Slow;
						width = car2Slow.width;
						x = obstacle.position.g - car2Slow.originX;
						if (row.speed < 0) {
							x += car2Slow.offsetX + width;
							width *= -1;
						} else {
							x -= car2Slow.offsetX;
						}
					}
					height = animation.height;
				} else {
					continue;
				}
			} else if (row.kind == 0) {
				// Rock
				int rockId = obstacle.variant;
				// The variant must be below rocks.length.
				SpriteFrame rock = rocks[rockId];
				region = rock.region;
				width = rock.width;
				height = rock.height;
				// Rocks add their offsetX, which is 0 by default in SpriteFrame.
				x = obstacle.position.g - rock.originX + rock.offsetX;
				y = obstacle.position.h - 0.13f;
			}
			batch.a(region, x, y, width, height);
		}
	}
}
