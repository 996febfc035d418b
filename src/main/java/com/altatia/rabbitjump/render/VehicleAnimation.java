package com.altatia.rabbitjump.render;

import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.math.MathUtils;

public final class VehicleAnimation extends FrameAnimation {
	private float speed;
	
	public VehicleAnimation(o[] frames, float speed, float duration, float scale) {
		super(frames , duration, scale);
		this.speed = speed;
	}

	/**
	 * The frame rate grows with the row's absSpeed. (speed * absSpeed + frameRate) * elapsed
	 * passes through MathUtils.floor and then wraps by frameCount.
	 */
	public final o getFrame(float elapsed, float absSpeed) {
		return frames[(MathUtils.floor((speed * absSpeed + frameRate) * elapsed) % frameCount)];
	}
}
