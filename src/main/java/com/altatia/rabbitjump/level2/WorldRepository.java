/*
 * Builds four worlds when constructed, each from its own level-list file passed through
 * LevelLoader with rate 0 to 3, so only the first two worlds get preset tutorial counts. The last
 * world added is marked comingSoon. getLevels and getLevelData pull an index that runs past the
 * end back to the last entry. getLevelData then returns the level file named by the chosen
 * LevelInfo.
 */
package com.altatia.rabbitjump.level2;

import com.badlogic.gdx.h;

import java.util.ArrayList;
import java.util.Random;

public final class WorldRepository
        implements WorldSource {

    private ArrayList worlds;

    public WorldRepository() {
        LevelLoader loader = new LevelLoader();
        ArrayList levels1 = loader.parseLevels(h.e.b("data/levels/levels1.json").i(), 0);
        ArrayList levels2 = loader.parseLevels(h.e.b("data/levels/levels2.json").i(), 1);
        ArrayList levels3 = loader.parseLevels(h.e.b("data/levels/levels3.json").i(), 2);
        ArrayList levels4 = loader.parseLevels(h.e.b("data/levels/levels4.json").i(), 3);
        Random random = new Random();
        this.worlds = new ArrayList();
        this.worlds.add(new LevelData(0, "forest", 0, levels1, true, true, random.nextInt(25), 75, random.nextInt(75)));
        this.worlds.add(new LevelData(1, "city", 2000, levels2, true, true, random.nextInt(25), 75, random.nextInt(75)));
        this.worlds.add(new LevelData(2, "wildWest", 2000, levels3, true, true, random.nextInt(25), 75, random.nextInt(75)));
        this.worlds.add(new LevelData(2, "pirateLagoon", 2000, levels4, true, true, random.nextInt(25), 75, random.nextInt(75)));
        ((LevelData) this.worlds.get(this.worlds.size() - 1)).comingSoon = true;
    }

    public final ArrayList getWorlds() {
        return this.worlds;
    }

    public final ArrayList getLevels(int worldPosition) {
        // An index past the end falls back to the last world, so 7 with four worlds becomes 3. A
        // negative index is not clamped, and ArrayList.get throws for it.
        if (worldPosition >= this.worlds.size()) {
            worldPosition = this.worlds.size() - 1;
        }
        LevelData world = (LevelData) this.worlds.get(worldPosition);
        return world.levels;
    }

    public final String getLevelData(int worldPosition, int levelPosition) {
        if (worldPosition >= this.worlds.size()) {
            worldPosition = this.worlds.size() - 1;
        }
        LevelData world = (LevelData) this.worlds.get(worldPosition);
        if (levelPosition >= world.levels.size()) {
            levelPosition = world.levels.size() - 1;
        }
        LevelInfo info = (LevelInfo) world.levels.get(levelPosition);
        String levelFile = info.levelFile;

        // For a placeholder entry this asks for "data/levels/placeholder level.l".
        return h.e.b("data/levels/" + levelFile + ".l").i();
    }

    public final void unlockLevel(int worldPosition, int levelPosition, int stars, int time) {
    }

    public final void selectWorld(int index) {
    }
}
