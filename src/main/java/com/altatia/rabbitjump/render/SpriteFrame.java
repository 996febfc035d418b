/*
 * Holds a region with its a() and b() values scaled by unitScale and truncated to two decimals,
 * plus originX at half the scaled a(); offsetX defaults to 0.
 */
package com.altatia.rabbitjump.render;

import com.badlogic.gdx.graphics.g2d.o;

public final class SpriteFrame {
	public o region;
	public float width;
	public float height;
	public float originX;
	public float offsetX = 0;

	public SpriteFrame(o region, float unitScale) {
		this.region = region;
		float f_width = this.region.a() * unitScale;
		float f_height = this.region.b() * unitScale;
		// The int cast truncates, so 1.2399 becomes 1.23.
		this.width = (int)(f_width * 100) * 0.01f;
		this.height = (int)(f_height * 100) * 0.01f;
		this.originX = (int)(0.5f * f_width * 100) * 0.01f;
	}
}
