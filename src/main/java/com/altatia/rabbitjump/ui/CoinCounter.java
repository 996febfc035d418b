/*
 * Shows a coin image and the coin count as text over a background built from
 * coin_amount_background. setCoins relabels and recomputes the width, and the draw call paints the
 * background beneath the children.
 */
package com.altatia.rabbitjump.ui;

import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.assets2.FontCache;

public final class CoinCounter extends com.badlogic.gdx.e.a.e {
	private final com.badlogic.gdx.e.a.a.a_2 coinImage;
	private final com.badlogic.gdx.e.a.a.b amountLabel;
	private final com.badlogic.gdx.graphics.g2d.g background;
	/**
	 * Starts at 0, so setCoins(0) before any other count does nothing.
	 */
	private int coinCount = 0;
	private final com.badlogic.gdx.math.Vector2 tmpSize = new com.badlogic.gdx.math.Vector2();

	private float totalWidth;
	private float labelOffset;

	public CoinCounter(final com.badlogic.gdx.graphics.g2d.i atlas) {
		// Background margin by density: 1 keeps 4, 4 uses 16, and any other value uses 8.
		int margin = 4;
		int density = GameServices.getDensity();
		if (density != 1) {
			if (density == 4) {
				margin = 16;
			} else {
				margin = 8;
			}
		}
		background = new com.badlogic.gdx.graphics.g2d.g(atlas.a("coin_amount_background"), margin, margin,
				margin, margin);

		coinImage = new com.badlogic.gdx.e.a.a.a_2(atlas.a("coin"));
		b(coinImage);

		amountLabel = new com.badlogic.gdx.e.a.a.b("999999",
				new com.badlogic.gdx.e.a.a.c(FontCache.getFont("white_pop_up_54_font"),
						com.badlogic.gdx.graphics.b.b));
		amountLabel.a(String.valueOf(coinCount));
		b(amountLabel);

		com.badlogic.gdx.graphics.g2d.e bounds = amountLabel.x();
		// Measured only here, so later counts keep the same height for the background and the
		// coin's placement.
		labelOffset = bounds.b - (amountLabel.u().a.f() * 2);
		e(labelOffset);
		
		layout();

	}

	public final void setCoins(int count) {
		// An unchanged count skips the relabel and the layout.
		if (coinCount != count) {
			coinCount = count;
			amountLabel.a(String.valueOf(count));
			layout();
		}
	}

	private void layout() {
		com.badlogic.gdx.graphics.g2d.e bounds = amountLabel.x();

		coinImage.c((labelOffset - coinImage.i()) * 0.5f);
		coinImage.b(coinImage.g() * 2);
		amountLabel.a(coinImage.f() * 2 + coinImage.h(), 0);

		// Recomputed from the current text, so the background widens or narrows as the count's
		// digits change.
		totalWidth = bounds.a + coinImage.f() + amountLabel.f();
		d(totalWidth);

	}

	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.h batch, float parentAlpha) {
		// The background goes first so the coin and label are drawn over it.
		background.a(batch, f(), g(), totalWidth, labelOffset);

		super.a(batch, parentAlpha);
	}
}
