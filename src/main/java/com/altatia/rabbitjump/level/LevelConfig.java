/*
 * Holds the sizes, flags and int tables that one level is built from. The constructor fills five
 * arrays with 1-based counting sequences, each sized by a different argument. LevelConfigFactory
 * then sets flags, audio and some arrays directly through the protected fields. Getters return the
 * stored arrays themselves, so a write through a returned array changes this config.
 */
package com.altatia.rabbitjump.level;

import com.altatia.rabbitjump.control.ActionController;

public final class LevelConfig {
    protected boolean animated;
    protected ActionController audio;
    protected int columns;
    protected boolean flipped;
    protected boolean hard;
    protected int[] laneOffsets;
    protected int[] laneSpeeds;
    protected int levelType;
    protected boolean looping;
    protected ObjectFactory spawner;
    protected int[] spawnTimes;
    protected int[] timings;

    protected int laneGap;
    protected int laneCount;
    protected int slots;
    protected int[] rowOffsets;
    protected int rows;

    /**
     * Only looping, animated and hard get explicit defaults here; flipped stays false and audio
     * stays null until set from outside. setView runs before any array is allocated, so the
     * factory sees this config while its arrays are still null. A null objectFactory throws
     * NullPointerException at that call.
     */
    public LevelConfig(int rows, int columns, int slots, int laneCount, int laneGap, int levelType, ObjectFactory objectFactory) {
        this.looping = false;
        this.animated = true;
        this.hard = false;
        this.rows = rows;
        this.columns = columns;
        this.slots = slots;
        this.laneCount = laneCount;
        this.laneGap = laneGap;
        this.levelType = levelType;
        this.spawner = objectFactory;
        this.spawner.setView(this);
        // The array lengths come from columns, slots, laneCount, laneGap and levelType, in that
        // order; levelType 3 makes timings {1, 2, 3}.
        this.laneSpeeds = new int[columns];
        fillSequence(this.laneSpeeds);
        this.rowOffsets = new int[slots];
        fillSequence(this.rowOffsets);
        this.laneOffsets = new int[laneCount];
        fillSequence(this.laneOffsets);
        this.spawnTimes = new int[laneGap];
        fillSequence(this.spawnTimes);
        this.timings = new int[levelType];
        fillSequence(this.timings);
    }

    /**
     * Writes i + 1 into slot i, giving {1, 2, 3, 4} for length 4; a zero-length array is left as
     * is.
     */
    private static void fillSequence(int[] values) {
        int length = values.length;
        for (int i = 0; i < length; i++) {
            values[i] = i + 1;
        }
    }

    /**
     * Counts up like fillSequence until limit, then repeats limit: length 5 with limit 2 gives {1,
     * 2, 2, 2, 2}, and a limit of 0 fills every slot with 0.
     */
    protected static void fillCapped(int[] values, int limit) {
        int length = values.length;
        for (int i = 0; i < length; i++) {
            values[i] = i < limit ? i + 1 : limit;
        }
    }

    public final ObjectFactory getSpawner() {
        return this.spawner;
    }

    public final int getRows() {
        return this.rows;
    }

    public final int getColumns() {
        return this.columns;
    }

    public final int[] getLaneSpeeds() {
        return this.laneSpeeds;
    }

    public final int getSlots() {
        return this.slots;
    }

    public final int[] getSpawnTimes() {
        return this.spawnTimes;
    }

    public final int[] getLaneOffsets() {
        return this.laneOffsets;
    }

    public final int getLaneCount() {
        return this.laneCount;
    }

    public final int getLaneGap() {
        return this.laneGap;
    }

    public final int[] getRowOffsets() {
        return this.rowOffsets;
    }

    public final boolean isLooping() {
        return this.looping;
    }

    public final boolean isAnimated() {
        return this.animated;
    }

    public final boolean isFlipped() {
        return this.flipped;
    }

    public final ActionController getAudio() {
        return this.audio;
    }

    public final int getLevelType() {
        return this.levelType;
    }

    public final int[] getTimings() {
        return this.timings;
    }

    public final boolean isHard() {
        return this.hard;
    }
}
