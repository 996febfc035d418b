package com.altatia.rabbitjump.level;

/**
 * Gets the state 7 variant through onPlayerLost, and the collected count and elapsed time through
 * onLevelWon when the goal is reached.
 */
public interface LevelListener {
    void onPlayerLost(int variant);

    void onLevelWon(int collectedCount, double totalTime);
}
