package com.altatia.rabbitjump.ui;

/**
 * Gets the level from LevelButtonListener, not the displayed levelIndex.
 */
public interface LevelButtonCallback {
    /**
     * Called when the level button is tapped.
     *
     * @param level Designated level.
     */
    void onLevelTapped(int level);
}
