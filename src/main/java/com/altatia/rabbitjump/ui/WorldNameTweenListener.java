package com.altatia.rabbitjump.ui;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * Tween callback for the name fade. Only COMPLETE swaps the text and starts the 0.1s fade back;
 * other types are ignored.
 */
final class WorldNameTweenListener implements TweenCallback {
	final WorldSelector2 selector;

	WorldNameTweenListener(WorldSelector2 selector) {
		this.selector = selector;
	}

	@Override
	public final void onEvent(int type, BaseTween<?> source) {
		if (type == TweenCallback.COMPLETE) {
			selector.nameLabel.a(selector.worldName);
			Tween.to(selector.nameLabel, 4, 0.1f).target(1f).start(
					selector.tweenManager);
		}
	}
}
