/*
 * Latches one of four directions on a key press and holds it until any key is released, ignoring
 * further presses in the meantime. isActive reports the latch and getDirection the latched value.
 */
package com.altatia.rabbitjump.input;

public final class ArrowKeyInput implements InputControl {

	private boolean active = false;

	/**
	 * A value of -1 means no direction yet.
	 */
	private int direction = -1;

	/**
	 * Cleared by the first accepted key and set again only by b(int), so a second key pressed
	 * during a hold is rejected.
	 */
	private boolean ready = true;

	public final boolean isActive() {
		return active;
	}

	public final int getDirection() {
		return direction;
	}

	public final void reset() {
		if (active) {
			direction = -1;
			active = false;
		}
	}

	public final void setScreenSize(int width, int height) {
	}

	// Arrow keys 19..22 (up, down, left, right) map to directions 0..3.
	public final boolean a(int keycode) {
		if (ready) {
			if (keycode == 19) {
				active = true;
				ready = false;
				direction = 0;
				return true;
			}
			if (keycode == 20) {
				active = true;
				ready = false;
				direction = 1;
				return true;
			}
			if (keycode == 21) {
				active = true;
				ready = false;
				direction = 2;
				return true;
			}
			if (keycode == 22) {
				active = true;
				ready = false;
				direction = 3;
				return true;
			}
		}
		return false;
	}

	/**
	 * Any key code ends the hold, not only the four accepted ones.
	 */
	public final boolean b(int keycode) {
		active = false;
		ready = true;
		return false;
	}

	public final boolean keyTyped(char character) {
		return false;
	}

	public final boolean a(int x, int y, int pointer, int button) {
		return false;
	}

	public final boolean b(int x, int y, int pointer, int button) {
		return false;
	}

	public final boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

}
