package com.altatia.rabbitjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altatia.rabbitjump.level2.LevelInfo;
import com.altatia.rabbitjump.screens.GameScreen;
import com.altatia.rabbitjump.ui.TutorialPopUp;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class DataTest extends LevelTest {
    /** Starts every level with its tutorial pages, then wins and loses each world in every way it has. */
    private void everyLevelPlaysAndDraws(int density) {
        open();
        assertEquals(density, GameServices.getDifficulty());
        String[] runs = {"RUUULUU", "RUU", "RUUURU", "RUUURRRU", "LLL"};
        for (int w = 0; w < 4; w++) {
            List<LevelInfo> levels = game.levelProvider.getLevels(w);
            for (int l = levels.size() - 1; l >= 0; l--) {
                game.startLevel(w, l);
                run(0.2f);
                assertEquals(levels.get(l).rating > 0, overlay() instanceof TutorialPopUp);
                key(4);
            }
            for (int r = 0; r < 3 + Math.min(w, 2); r++) {
                ((GameScreen) screen()).restart();
                run(0.2f);
                hops(runs[r]);
                run(3);
                assertEquals(r == 0 ? 2 : 3, state());
            }
        }
    }

    @Test
    public void smallScreen() {
        everyLevelPlaysAndDraws(1);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void mediumScreen() {
        everyLevelPlaysAndDraws(2);
    }

    @Test
    @Config(qualifiers = "w320dp-h570dp-xxhdpi")
    public void tallScreen() {
        everyLevelPlaysAndDraws(3);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void largeScreen() {
        everyLevelPlaysAndDraws(4);
    }
}
