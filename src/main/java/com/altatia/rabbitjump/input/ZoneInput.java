/*
 * Maps each touch release to one of four zones of the screen and keeps it until reset.
 * setScreenSize has to run first, because the test compares against the ratio it stores.
 */
package com.altatia.rabbitjump.input;

public final class ZoneInput implements InputControl {

	private int screenWidth;

	private int screenHeight;

	private float aspectRatio;

	private boolean active = false;

	private int zone = -1;

	public final boolean isActive() {
		return active;
	}

	public final int getDirection() {
		return zone;
	}

	public final void reset() {
		zone = -1;
		active = false;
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

	public final boolean a(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	// Picks one of four triangular screen zones split by the two diagonals.
	public final boolean b(int screenX, int screenY, int pointer, int button) {
		active = true;
		// Each test compares a ratio of the touch point with the screen ratio. Example: on 800 by
		// 480 (ratio 1.67), (700,240) gives 2.92 for both tests, so zone 3; (100,240) gives 0.42
		// for both, so zone 2.
		boolean under1 = aspectRatio < (float)screenX / (float)screenY;
		boolean under2 = aspectRatio < (float)screenX / (float)(screenHeight - screenY);
		if (under1 && under2)
			zone = 3;
		else if (under1)
			zone = 0;
		else if (under2)
			zone = 1;
		else
			zone = 2;
		return false;
	}

	public final boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	public final void setScreenSize(int width, int height) {
		screenWidth = width;
		screenHeight = height;
		aspectRatio = (float)screenWidth / (float)screenHeight;
	}

}
