package com.altatia.rabbitjump.ui;

import com.altatia.rabbitjump.GameServices;

/**
 * Plays the sound of the given star (1 to 3) once its fade-in completes (type 8).
 */
final class WinStarListener implements a.a.m {
	final int star;

	WinStarListener(int star) {
		this.star = star;
	}

	@Override
	public final void a(int type) {
		if (type == 8) {
			GameServices.getAudioManager().playStarSound(star);
		}
	}
}
