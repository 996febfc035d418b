package com.altatia.rabbitjump.ui;

/**
 * Tween callback for the name fade. Only type 8 swaps the text and starts the 0.1s fade back;
 * other types are ignored.
 */
final class WorldNameTweenListener implements a.a.m {
	final WorldSelector2 selector;

	WorldNameTweenListener(WorldSelector2 selector) {
		this.selector = selector;
	}

	@Override
	public final void a(int type) {
		if (type == 8) {
			selector.nameLabel.a(selector.worldName);
			a.a.i.a(selector.nameLabel, 4, 0.1f).c(1f).a(
					selector.tweenManager);
		}
	}
}
