/*
 * Wins and loses the first level of world 2 and checks the dialogs shown, the coins and the level
 * rows stored. saved reads one row through a new database handle, so a check sees what has been
 * written by the time it runs.
 */
package com.altatia.rabbitjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.altatia.rabbitjump.level2.LevelInfo;
import com.altatia.rabbitjump.screens.LevelSelectScreen;
import com.altatia.rabbitjump.ui.LostPopup;
import com.altatia.rabbitjump.ui.WinDialog;

import org.junit.Test;

public class WinLoseTest extends LevelTest {
    /** Stars, best time and state of a level in the database. */
    private String saved(int id) {
        SQLiteDatabase db = db();
        // The || joins give a single string; 3 stars, a best time of 3 and state 1 read as "3 3
        // 1".
        String s = DatabaseUtils.stringForQuery(db,
                "SELECT collected_stars || ' ' || best_time || ' ' || state FROM levels WHERE _id = ?", new String[] {"" + id});
        db.close();
        return s;
    }

    private void win() {
        // This path and the 2 s wait reach the carrot with all three stars.
        hops("RUUULUU");
        run(2);
        assertTrue(overlay() instanceof WinDialog);
    }

    @Test
    public void winShowsStarsTimeAndCoinsSavesAndOpensTheNextLevel() {
        play(2, 0);
        win();
        // Each star shows as an empty slot followed by the star, and both the run time and the
        // best time read 0:03.
        assertEquals("YEEAH! win_star_empty win_star win_star_empty win_star win_star_empty win_star "
                + "OVERALL: 0:03 BEST: 0:03 coin 100 ", texts(overlay()));
        assertEquals(100, game.gameState.getCoins());
        // Row 5 is world 2's first level here, and row 6 is its second.
        assertEquals("3 3 1", saved(5));
        assertTrue(((LevelInfo) game.levelProvider.getLevels(2).get(1)).unlocked);
        tap(get(overlay(), "restartButton"));
        run(0.2f);
        assertNull(overlay());
        assertEquals(5, world().player.position.g, 0);
        win();
        // A second win of the same level leaves the coins at 100.
        assertEquals(100, game.gameState.getCoins());
        tap(get(overlay(), "nextButton"));
        run(0.2f);
        assertEquals(1, game.levelIndex);
        win();
        assertEquals("3 3 1", saved(6));
        tap(get(overlay(), "menuButton"));
        assertTrue(screen() instanceof LevelSelectScreen);
    }

    @Test
    public void lostPopupShowsHowTheRabbitWasLostAndRestartsOrLeaves() {
        play(2, 0);
        // Each hop string is followed by the image name the lost popup must show first; the loop
        // steps by two.
        String[] ways = {"RUU", "lost_street_bunny", "RUUURU", "lost_water_bunny", "LLL", "lost_bullet_bunny"};
        for (int i = 0; i < 6; i += 2) {
            // A restart comes between runs, and not before the first.
            if (i > 0) {
                tap(get(overlay(), "restartButton"));
                run(0.2f);
                assertNull(overlay());
            }
            hops(ways[i]);
            run(3);
            assertTrue(overlay() instanceof LostPopup);
            // The image name comes first, then the OOOOPS. text.
            assertTrue(texts(overlay()).startsWith(ways[i + 1] + " OOOOPS."));
        }
        tap(get(overlay(), "menuButton"));
        assertTrue(screen() instanceof LevelSelectScreen);
    }
}
