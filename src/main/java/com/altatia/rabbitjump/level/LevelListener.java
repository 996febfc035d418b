package com.altatia.rabbitjump.level;

/**
 * Gets the state 7 variant through onPlayerEvent, and the collected count and elapsed time through
 * onProgress when the goal is reached.
 */
public interface LevelListener {
    void onPlayerEvent(int variant);

    void onProgress(int collectedCount, double totalTime);
}
