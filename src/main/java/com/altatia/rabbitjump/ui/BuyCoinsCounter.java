package com.altatia.rabbitjump.ui;

/**
 * CoinCounter with a buy mark to its right, for the counter that opens the shop when tapped.
 */
public final class BuyCoinsCounter extends com.badlogic.gdx.e.a.e {
	private final CoinCounter counter;
	private final com.badlogic.gdx.e.a.a.a_2 buyImage;

	public BuyCoinsCounter(final com.badlogic.gdx.graphics.g2d.i atlas) {
		counter = new CoinCounter(atlas);
		b(counter);
		buyImage = new com.badlogic.gdx.e.a.a.a_2(atlas.a("buy_coins_button"));
		b(buyImage);
		layout();
	}

	public final void setCoins(int count) {
		counter.setCoins(count);
		layout();
	}

	// The counter's width follows its text, so the mark and the total size follow each change.
	private void layout() {
		buyImage.a(counter.h(), (counter.i() - buyImage.i()) * 0.5f);
		b(counter.h() + buyImage.h(), Math.max(counter.i(), buyImage.i()));
	}
}
