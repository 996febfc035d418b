package com.altatia.rabbitjump.assets;

/**
 * Called after coins or the ads setting change.
 */
public interface GameStateListener {
	public void onGameStateChanged(final GameState state);
}
