/*
 * Holds the player's coins and several session flags, and calls registered GameStateListener
 * objects synchronously, in registration order, after a change.
 */
package com.altatia.rabbitjump.assets;

import java.util.ArrayList;

/**
 * Coins and ads changes notify listeners. Shop availability, play count and rated state do not.
 */
public final class GameState {

	private int coins;
	private boolean shopAvailable;
	private final ArrayList listeners;
	private boolean showingAds = true;
	private long playCount = 0L;
	private boolean rated = false;

	public GameState() {
		super();
		this.listeners = new ArrayList();
	}

	public final int getCoins() {
		return this.coins;
	}

	/**
	 * Notifies only when the value actually differs; setting 50 over 50 is silent.
	 */
	public final void setCoins(final int newValue) {
		if(this.coins != newValue) {
			this.coins = newValue;
			this.notifyListeners();
		}
	}

	/**
	 * Zero or negative amounts are ignored without notice. spendCoins applies the same rule and
	 * does not check the balance; hasCoins is the separate test.
	 */
	public final void addCoins(final int addition) {
		if(addition > 0) {
			this.coins += addition;
			this.notifyListeners();
		}
	}

	public final void spendCoins(final int subtraction) {
		if(subtraction > 0) {
			this.coins -= subtraction;
			this.notifyListeners();
		}
	}

	public final void setShowingAds(final boolean showingAds) {
		if(this.showingAds != showingAds) {
			this.showingAds = showingAds;
			this.notifyListeners();
		}
	}

	public final void setPlayCount(long value) {
		this.playCount = value;
	}

	public final void setRated(boolean value) {
		this.rated = value;
	}

	private void notifyListeners() {
		int size = this.listeners.size();
		// Size is read once, so a listener added during notification is not called in this round.
		for(int i = 0 ; i < size ; i++) {
			((GameStateListener)this.listeners.get(i)).onGameStateChanged(this);
		}
	}

	public final void addListener(final GameStateListener listener) {
		// Duplicates are ignored by equals, so each listener is called once per change.
		if(this.listeners.contains(listener) != true) {
			this.listeners.add(listener);
		}
	}

	public final boolean hasCoins(final int amount) {
		return (this.coins >= amount);
	}

	public final boolean isShowingAds() {
		return this.showingAds;
	}

	public final boolean canShowRatePrompt() {
		// True from the third recorded play onward until rated is set; with playCount 2 it is
		// false.
		if(this.playCount >= 3L && this.rated == false) {
			return true;
		}
		return false;
	}

	public final boolean isShopAvailable() {
		return shopAvailable;
	}

	public final void setShopAvailable(boolean shopAvailable) {
		this.shopAvailable = shopAvailable;
	}
}
