package com.altatia.rabbitjump.ui;

/**
 * Click handler of a WorldSelector; the action plays its own sound. A fling or a drag is no tap:
 * only a release within the tap square (in stage units) around the touch down acts.
 */
final class WorldTapListener extends com.badlogic.gdx.e.a.b.e {
	private static final float TAP_SQUARE = 14;
	final ClickAction action;
	private float downX;
	private float downY;

	WorldTapListener(ClickAction action) {
		this.action = action;
	}

	@Override
	public final boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		downX = x;
		downY = y;
		return super.a(event, x, y, pointer, button);
	}

	@Override
	public final void a(com.badlogic.gdx.e.a.f event, float x, float y) {
		super.a(event, x, y);
		if (Math.abs(x - downX) < TAP_SQUARE && Math.abs(y - downY) < TAP_SQUARE) {
			action.perform();
		}
	}
}
