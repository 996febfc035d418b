package com.altatia.rabbitjump.ui;

import com.badlogic.gdx.e.a.b_2;

/**
 * Tween values of an actor: type 1 is its x, type 4 its colour alpha.
 */
public final class ActorTweenAccessor implements aurelienribon.tweenengine.TweenAccessor<b_2> {

	@Override
	public final int getValues(b_2 target, int tweenType, float[] returnValues) {
		returnValues[0] = tweenType == 1 ? target.f() : target.o().r;
		return 1;
	}

	@Override
	public final void setValues(b_2 target, int tweenType, float[] newValues) {
		if (tweenType == 1) {
			target.b(newValues[0]);
		} else {
			target.o().r = newValues[0];
		}
	}
}
