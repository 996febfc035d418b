package com.altatia.rabbitjump.ui;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;
import com.altatia.rabbitjump.GameServices;

/**
 * Plays the sound of the given star (1 to 3) once its fade-in completes.
 */
final class WinStarListener implements TweenCallback {
	final int star;

	WinStarListener(int star) {
		this.star = star;
	}

	@Override
	public final void onEvent(int type, BaseTween<?> source) {
		if (type == TweenCallback.COMPLETE) {
			GameServices.getAudioManager().playStarSound(star);
		}
	}
}
