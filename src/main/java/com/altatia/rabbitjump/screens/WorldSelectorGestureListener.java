/*
 * Turns fast, mostly horizontal flings into steps of the world selector's BoundedIndex; every
 * other method returns false without acting.
 */
package com.altatia.rabbitjump.screens;

final class WorldSelectorGestureListener implements com.badlogic.gdx.d.d {

	final WorldSelectorScreen owner;

	WorldSelectorGestureListener(WorldSelectorScreen owner) {
		this.owner = owner;
	}

	@Override
	public final boolean a(float x, float y) {
		return false;
	}

	@Override
	public final boolean b(float x, float y) {
		return false;
	}

	@Override
	public final boolean c(float velocityX, float velocityY) {
		boolean didSwipe = false;
		// Both tests must pass. Velocity (-800, 200) has |x| above |y| and above 500, so it
		// increments and returns true. (300, 50) fails the 500 test and nothing moves. Positive x
		// decrements.
		final float fastEnough = 500f;
		float absX = Math.abs(velocityX);
		if (absX > Math.abs(velocityY)
                && absX > fastEnough) {
			if (velocityX > 0) {
				owner.selectionController.decrement();
			} else {
				owner.selectionController.increment();
			}
			didSwipe = true;
		}
		return didSwipe;
	}

	@Override
	public final boolean a(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	@Override
	public final boolean a() {
		return false;
	}

	@Override
	public final boolean a(com.badlogic.gdx.math.Vector2 arg0, com.badlogic.gdx.math.Vector2 arg1,
			com.badlogic.gdx.math.Vector2 arg2, com.badlogic.gdx.math.Vector2 arg3) {
		return false;
	}
}
