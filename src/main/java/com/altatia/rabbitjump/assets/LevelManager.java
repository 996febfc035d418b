package com.altatia.rabbitjump.assets;

import android.content.Context;

import com.altatia.rabbitjump.level2.LevelData;
import com.altatia.rabbitjump.level2.LevelInfo;
import com.altatia.rabbitjump.level2.WorldSource;

import java.util.ArrayList;

public final class LevelManager implements WorldSource {

	private final DatabaseHelper progressStore;

	private ArrayList worlds;

	public LevelManager(Context context) {
		progressStore = new DatabaseHelper(context);
		progressStore.prepare();
		addComingSoonWorld();
	}

	// Reloads the worlds from the store and appends the coming-soon placeholder world.
	private void addComingSoonWorld() {
		worlds = progressStore.getWorlds();
		// Its index equals the number of stored worlds, so it always sits last. Its level list is
		// empty.
		LevelData w = new LevelData(worlds.size(), "coming soon", 999, new ArrayList(), false, false, 0, 99, 0);
		w.comingSoon = true;
		worlds.add(w);
	}

	public final ArrayList getWorlds() {
		return worlds;
	}

	/**
	 * Reloads first, so every call replaces worlds. An index past the end falls back to the
	 * placeholder. Negative indexes are not clamped.
	 */
	public final ArrayList getLevels(int w) {
		addComingSoonWorld();
		if (w >= worlds.size())
			w = worlds.size() - 1;
		LevelData world = (LevelData)worlds.get(w);
		return world.levels;
	}

	/**
	 * Clamps to the last entry without reloading. Asking for the placeholder world gives m=-1 on
	 * its empty list and throws.
	 */
	public final String getLevelData(int w, int m) {
		if (w >= worlds.size())
			w = worlds.size() - 1;
		LevelData world = (LevelData)worlds.get(w);
		if (m >= world.levels.size())
			m = world.levels.size() - 1;
		return ((LevelInfo)world.levels.get(m)).build;
	}

	/**
	 * The best time is replaced on first completion, or later only when lower. Completion happens
	 * once: it unlocks the next level in the same world and counts it. Stars grow only by the gain,
	 * e.g. 1 then 3 stars adds 2. Only the level is saved; world counters change in memory.
	 */
	public final void unlockLevel(int w, int m, int stars, int time) {
		LevelData world = (LevelData)worlds.get(w);
		LevelInfo level = (LevelInfo)world.levels.get(m);
		boolean dirty = false;
		if (level.status != LevelInfo.COMPLETED || time < level.bestTime) {
			level.bestTime = time;
			dirty = true;
		}
		if (level.status != LevelInfo.COMPLETED) {
			level.status = LevelInfo.COMPLETED;
			if (m + 1 < world.levels.size()) {
				LevelInfo nextLevel = (LevelInfo)world.levels.get(m + 1);
				nextLevel.unlocked = true;
			}
			world.completedCount++;
			dirty = true;
		}
		if (stars > level.collectedStars) {
			world.stars += stars - level.collectedStars;
			level.collectedStars = stars;
			dirty = true;
		}
		if (dirty)
			progressStore.saveLevel(level);
	}

	/**
	 * Not clamped: an index out of range throws.
	 */
	public final void selectWorld(int w) {
		LevelData world = (LevelData)worlds.get(w);
		progressStore.saveWorld(world);
	}

}
