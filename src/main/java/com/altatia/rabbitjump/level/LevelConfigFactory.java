/*
 * Maps a level type from 0 to 3 to a LevelConfig with its own ObjectFactory subclass, grid sizes,
 * flags and ActionController subclass. Any other number returns null, so callers must check the
 * result.
 */
package com.altatia.rabbitjump.level;

import com.altatia.rabbitjump.control.ActionController;
import com.altatia.rabbitjump.control.FireController;
import com.altatia.rabbitjump.control.JumpController;
import com.altatia.rabbitjump.control.SlideController;

public final class LevelConfigFactory {
    public static LevelConfig create(int type) {
        LevelConfig levelConfig;
        if (type == 0) {
            ObjectFactory objectFactory = new ObjectFactory();
            // Type 0 keeps the plain ObjectFactory and never assigns its values array, unlike the
            // other three types.
            levelConfig = new LevelConfig(2, 3, 3, 5, 3, 3, objectFactory);
            levelConfig.animated = false;
            levelConfig.audio = new ActionController();
        } else if (type == 1) {
            ObjectFactory objectFactory = new BasicFactory();
            levelConfig = new LevelConfig(3, 1, 5, 10, 4, 3, objectFactory);
            // Replaces the constructor's sequences: the 5 rowOffsets become {1, 2, 2, 2, 2} and
            // the 10 laneOffsets become {1, 2, 3, 3, 3, 3, 3, 3, 3, 3}.
            LevelConfig.fillCapped(levelConfig.rowOffsets, 2);
            LevelConfig.fillCapped(levelConfig.laneOffsets, 3);
            // Type 1 gives the factory three values, while types 2 and 3 give it two.
            objectFactory.values = new float[3];
            objectFactory.values[0] = 0.75f;
            objectFactory.values[1] = 0.75f;
            objectFactory.values[2] = 0.88f;
            levelConfig.looping = true;
            levelConfig.animated = false;
            levelConfig.flipped = true;
            levelConfig.audio = new JumpController();
        } else if (type == 2) {
            ObjectFactory objectFactory = new HardFactory();
            levelConfig = new LevelConfig(2, 3, 3, 5, 4, 4, objectFactory);
            objectFactory.values = new float[2];
            objectFactory.values[0] = 0.75f;
            objectFactory.values[1] = 0.75f;
            // Types 2 and 3 set the same flags, hard included. They differ only in the factory
            // subclass, in the laneGap and levelType arguments (4 and 4 against 3 and 3) and in
            // the controller.
            levelConfig.looping = false;
            levelConfig.animated = false;
            levelConfig.flipped = false;
            levelConfig.hard = true;
            levelConfig.audio = new FireController();
        } else if (type == 3) {
            ObjectFactory objectFactory = new BonusFactory();
            levelConfig = new LevelConfig(2, 3, 3, 5, 3, 3, objectFactory);
            objectFactory.values = new float[2];
            objectFactory.values[0] = 0.75f;
            objectFactory.values[1] = 0.75f;
            levelConfig.looping = false;
            levelConfig.animated = false;
            levelConfig.flipped = false;
            levelConfig.hard = true;
            levelConfig.audio = new SlideController();
        } else {
            levelConfig = null;
        }
        return levelConfig;
    }
}
