package com.altatia.rabbitjump.ui;

/**
 * Gets the level from StarListener, not the displayed levelIndex.
 */
public interface StarCallback {
    /**
     * Called when the star rating is tapped.
     *
     * @param level Designated level.
     */
    void showHomeAt(int level);
}
