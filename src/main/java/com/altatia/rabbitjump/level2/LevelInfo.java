package com.altatia.rabbitjump.level2;

/**
 * NOT_COMPLETED and COMPLETED are the level states 0 and 1; WILD_WEST (2) is never used. They are
 * static but not final, so reassigning one changes it everywhere.
 */
public final class LevelInfo {
    public static int NOT_COMPLETED = 0;
    public static int COMPLETED = 1;
    public static int WILD_WEST = 2;
    public final int index;
    public final String levelFile;
    public final int maxStars;
    public final int order;
    /**
     * LevelLoader sets 1 on each parsed level except the last, which gets 0, as do the padding
     * entries.
     */
    public int status;
    public boolean unlocked;
    public int collectedStars;
    public int bestTime;
    public int tutorialCount;
    public String build;

    public LevelInfo(int index, int order, String levelFile, int status, boolean unlocked, int maxStars, int collectedStars, int bestTime, int tutorialCount, String build) {
        this.index = index;
        this.order = order;
        this.levelFile = levelFile;
        this.status = status;
        this.unlocked = unlocked;
        this.maxStars = maxStars;
        this.collectedStars = collectedStars;
        this.bestTime = bestTime;
        this.tutorialCount = tutorialCount;
        this.build = build;
    }
}
