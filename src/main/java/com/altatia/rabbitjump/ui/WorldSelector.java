package com.altatia.rabbitjump.ui;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.altatia.rabbitjump.common.BoundedIndex;
import com.altatia.rabbitjump.common.IndexListener;

import java.util.ArrayList;

/**
 * One panel per world, side by side on a strip that slides to the selected world. Panel images
 * are named by position: "world_selector_world0", "world_selector_world1" and so on.
 */
public final class WorldSelector extends com.badlogic.gdx.e.a.e implements IndexListener {
	private final com.badlogic.gdx.e.a.e strip = new com.badlogic.gdx.e.a.e();
	private final com.badlogic.gdx.e.a.a.a_2[] panels;
	private final BoundedIndex index;
	private final TweenManager tweenManager;

	public WorldSelector(final com.badlogic.gdx.graphics.g2d.i atlas, final BoundedIndex index,
			final ArrayList worlds, final TweenManager tweenManager, final ClickAction action) {
		this.index = index;
		this.tweenManager = tweenManager;
		panels = new com.badlogic.gdx.e.a.a.a_2[worlds.size()];
		for (int n = 0; n < panels.length; n++) {
			panels[n] = new com.badlogic.gdx.e.a.a.a_2(atlas.a("world_selector_world" + n));
			strip.b(panels[n]);
		}
		b(strip);
		a(new WorldTapListener(action));
		index.addListener(this);
	}

	/**
	 * Lays the panels out again after a size change: each is centred in a slot as wide as this
	 * actor, and the strip shows the selected slot.
	 */
	public final void v() {
		for (int n = 0; n < panels.length; n++) {
			panels[n].a(n * h() + (h() - panels[n].h()) * 0.5f, (i() - panels[n].i()) * 0.5f);
		}
		strip.b(-index.getValue() * h());
	}

	// refresh() reports an unchanged index, which must not undo the placement made by v().
	@Override
	public final void onIndexChanged(int newValue, int oldValue) {
		if (newValue != oldValue) {
			Tween.to(strip, 1, 0.3f).target(-newValue * h()).start(tweenManager);
		}
	}
}
