/*
 * Builds one world's level list from a string holding a "levels" array. It makes one LevelInfo per
 * element, then adds locked placeholders until the list has 25 entries. Parsed entries start at
 * status 1, and only the last of them is reset to 0.
 */
package com.altatia.rabbitjump.level2;

import com.badlogic.gdx.utils.a_2;
import com.badlogic.gdx.utils.i;
import com.badlogic.gdx.utils.p;

import java.util.ArrayList;
import java.util.Random;

public final class LevelLoader {
    Random random = new Random();

    public final ArrayList parseLevels(String json, int rate) {
        i jsonReader = new i();
        p levels = (p) jsonReader.a(json);

        a_2 levelArray = (a_2) levels.a("levels");

        ArrayList result = new ArrayList();

        LevelInfo lastLevel = null;

        int levelCount = levelArray.b;

        // nextInt(1) always returns 0, so unlockedCount equals levelCount and every parsed level
        // gets unlocked set to true.
        int unlockedCount = levelCount - this.random.nextInt(1);
        for (int i = 0; i < levelCount; i++) {
            p levelData = (p) levelArray.a(i);
            String levelFile = (String) levelData.a("name");

            // preset ratings for the first levels of worlds 0 and 1
            int rating = 0;
            // With rate 0 the first three entries get tutorialCount 2, 2 and 1. With rate 1 only
            // the first gets 1, and any other rate leaves every entry at 0.
            if (rate == 0) {
                if (i == 0) rating = 2;
                else if (i == 1) rating = 2;
                else if (i == 2) rating = 1;
            }
            else if ((rate == 1) &&
                    (i == 0)) {
                rating = 1;
            }

            LevelInfo level = new LevelInfo(i, i,
                    levelFile, 1, i < unlockedCount, 3, this.random.nextInt(4), 0, rating, "");
            result.add(level);
            lastLevel = level;
        }

        if (lastLevel != null) {
            lastLevel.status = 0;
        }

        // pad the world up to 25 entries
        for (int i = levelCount; i < 25; i++) {
            // For example, 20 parsed levels make indices 20 to 24 placeholders, while 25 or more
            // parsed levels add none.
            LevelInfo level = new LevelInfo(i, i, "placeholder level", 0, false, 3, 0, 0, 0, "");
            result.add(level);
        }

        return result;
    }
}
