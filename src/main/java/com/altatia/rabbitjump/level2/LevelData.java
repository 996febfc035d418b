package com.altatia.rabbitjump.level2;

import java.util.ArrayList;

/**
 * One world: its price in coins, its LevelInfo list and the progress counted over it. comingSoon is
 * not a constructor argument and starts false.
 */
public final class LevelData {
    public final int id;
    public final String name;
    public final int coins;
    public final ArrayList levels;
    public boolean unlocked;
    public boolean unlockable;
    public int completedCount;
    public final int totalStars;
    public int stars;
    public boolean comingSoon;

    public LevelData(int id, String name, int coins, ArrayList levels, boolean unlocked, boolean unlockable, int completedCount, int totalStars, int stars) {
        this.id = id;
        this.name = name;
        this.coins = coins;
        this.levels = levels;
        this.unlocked = unlocked;
        this.unlockable = unlockable;
        this.completedCount = completedCount;
        this.totalStars = totalStars;
        this.stars = stars;
    }
}
