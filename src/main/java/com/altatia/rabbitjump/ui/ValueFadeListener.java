package com.altatia.rabbitjump.ui;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * Tween callback for the value fade. Only COMPLETE swaps the text and starts the 0.1s fade back;
 * other types are ignored.
 */
final class ValueFadeListener implements TweenCallback {
	final IconValueLabel label;

	ValueFadeListener(IconValueLabel label) {
		this.label = label;
	}

	@Override
	public final void onEvent(int type, BaseTween<?> source) {
		if (type == TweenCallback.COMPLETE) {
			label.nameLabel.a(label.value);
			Tween.to(label.nameLabel, 4, 0.1f).target(1f).start(
					label.tweenManager);
		}
	}
}
