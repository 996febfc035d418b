package com.altatia.rabbitjump.ui;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.altatia.rabbitjump.common.BoundedIndex;
import com.altatia.rabbitjump.common.IndexListener;

/**
 * A row of one dot per world, centred in the bar's width; the selected world's dot is lit and the
 * light fades across when the selection changes.
 */
public final class LevelNumberBar extends com.badlogic.gdx.e.a.e implements IndexListener {
	private final com.badlogic.gdx.e.a.a.a_2[] dots;
	private final com.badlogic.gdx.e.a.a.a_2[] lights;
	private final TweenManager tweenManager;

	public LevelNumberBar(final com.badlogic.gdx.graphics.g2d.i atlas, final BoundedIndex index,
			final TweenManager tweenManager) {
		this.tweenManager = tweenManager;
		dots = new com.badlogic.gdx.e.a.a.a_2[index.getMax()];
		lights = new com.badlogic.gdx.e.a.a.a_2[dots.length];
		for (int n = 0; n < dots.length; n++) {
			dots[n] = new com.badlogic.gdx.e.a.a.a_2(atlas.a("world_selector_dot"));
			b(dots[n]);
			lights[n] = new com.badlogic.gdx.e.a.a.a_2(atlas.a("world_selector_dot_selected"));
			lights[n].o().r = n == index.getValue() ? 1 : 0;
			b(lights[n]);
		}
		e(lights[0].i());
		index.addListener(this);
	}

	// Each dot starts one and a half dot widths after the one before it.
	@Override
	public final void d(float width) {
		super.d(width);
		float step = dots[0].h() * 1.5f;
		float x = (width - step * (dots.length - 1) - dots[0].h()) * 0.5f;
		for (int n = 0; n < dots.length; n++) {
			dots[n].a(x + n * step, 0);
			lights[n].a(x + n * step, 0);
		}
	}

	@Override
	public final void onIndexChanged(int newValue, int oldValue) {
		if (newValue != oldValue) {
			Tween.to(lights[oldValue], 4, 0.15f).target(0).start(tweenManager);
		}
		Tween.to(lights[newValue], 4, 0.15f).target(1).start(tweenManager);
	}
}
