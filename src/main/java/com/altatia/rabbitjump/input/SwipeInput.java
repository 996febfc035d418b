/*
 * Tracks a drag from the touch-down point and sets a direction once its squared length passes
 * minDistance. A release makes the result active until reset clears it.
 */
package com.altatia.rabbitjump.input;

import com.badlogic.gdx.math.ah;

public final class SwipeInput implements InputControl {
	private int direction = -1;

	private int startX;

	private int startY;

	private boolean touching;

	private boolean released;

	// Compared against the squared drag distance.
	private int minDistance;

	private ah scratch;

	public SwipeInput() {
		touching = false;
		released = false;
		// 400 is 20 squared, so a drag must move more than 20 units from the start.
		minDistance = 400;
		scratch = new ah();
	}

	public final boolean isActive() {
		return released;
	}

	public final int getDirection() {
		return direction;
	}

	public final void reset() {
		if (released) {
			direction = -1;
			released = false;
		}
	}

	public final void setScreenSize(int width, int height) {
	}

	public final boolean a(int keycode) {
		return false;
	}

	public final boolean b(int keycode) {
		return false;
	}

	public final boolean keyTyped(char character) {
		return false;
	}

	public final boolean a(int x, int y, int pointer, int button) {
		touching = true;
		startX = x;
		startY = y;
		return false;
	}

	public final boolean b(int x, int y, int pointer, int button) {
		touching = false;
		released = true;
		return false;
	}

	/**
	 * Example: start (100,100), now (105,130) gives dx 5 and dy 30. Since 25 + 900 exceeds 400 and
	 * the vertical part is larger, dy > 0 gives 1. Equal parts count as horizontal.
	 */
	public final boolean touchDragged(int x, int y, int pointer) {
		int dx = x - startX;
		int dy = y - startY;
		int dxSq = dx * dx;
		int dySq = dy * dy;
		if (dxSq + dySq > minDistance) {
			if (dySq > dxSq) {
				if (dy < 0)
					direction = 0;
				else
					direction = 1;
			} else if (dx > 0)
				direction = 3;
			else
				direction = 2;
		} else {
			// Moving back within the threshold cancels the direction before release.
			direction = -1;
		}
		return false;
	}
}
