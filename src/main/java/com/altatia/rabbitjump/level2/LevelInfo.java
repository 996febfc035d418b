package com.altatia.rabbitjump.level2;

/**
 * FOREST, CITY and WILD_WEST match world positions 0 to 2 in WorldRepository. They are static but
 * not final, so reassigning one changes it everywhere.
 */
public final class LevelInfo {
    public static int FOREST = 0;
    public static int CITY = 1;
    public static int WILD_WEST = 2;
    public final int index;
    public final String levelFile;
    public final int stars;
    public final int order;
    /**
     * LevelLoader sets 1 on each parsed level except the last, which gets 0, as do the padding
     * entries.
     */
    public int status;
    public boolean unlocked;
    public int bonus;
    public int cost;
    public int rating;
    public String title;

    public LevelInfo(int index, int order, String levelFile, int status, boolean unlocked, int stars, int bonus, int cost, int rating, String title) {
        this.index = index;
        this.order = order;
        this.levelFile = levelFile;
        this.status = status;
        this.unlocked = unlocked;
        this.stars = stars;
        this.bonus = bonus;
        this.cost = cost;
        this.rating = rating;
        this.title = title;
    }
}
