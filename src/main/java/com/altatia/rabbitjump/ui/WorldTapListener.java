package com.altatia.rabbitjump.ui;

/**
 * Click handler of a WorldSelector; the action plays its own sound.
 */
final class WorldTapListener extends com.badlogic.gdx.e.a.b.e {
	final ClickAction action;

	WorldTapListener(ClickAction action) {
		this.action = action;
	}

	@Override
	public final void a(com.badlogic.gdx.e.a.f event, float x, float y) {
		super.a(event, x, y);
		action.perform();
	}
}
