/*
 * Records the first level as won with two stars, then opens the first world's level grid. The
 * tests check what each tile shows and what a tap does: a locked level ignores it, an open level
 * starts the game, and the first level goes through its comic.
 */
package com.altatia.rabbitjump.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altatia.rabbitjump.level2.LevelInfo;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.o;

import java.util.List;

import org.junit.Test;

public class LevelGridTest extends ScreenTest {
    /** Starts with the first level won with two stars and opens the first world's grid. */
    private List<b_2> startToGrid() {
        startToMenu();
        game.levelProvider.unlockLevel(0, 0, 2, 10);
        tap(((MainMenuScreen) screen()).playButton);
        tap(get(screen(), "worldPanel"));
        return get(screen(), "levelButtons");
    }

    /** The number and the star regions a level tile shows. */
    private String tile(b_2 tile) {
        List<b_2> parts = get(tile, "children");
        String shown = parts.size() > 1 ? text(parts.get(1)) : "locked";
        // Math.min keeps the sublist start inside the list for a locked tile, which has at most
        // one child and so shows no number or stars.
        for (b_2 star : parts.subList(Math.min(2, parts.size()), parts.size())) {
            shown += " " + ((o) get(get(star, "drawable"), "region")).name;
        }
        return shown;
    }

    private LevelInfo playing() {
        return get(screen(), "level");
    }

    @Test
    public void levelsShowTheirNumberAndStars() {
        List<b_2> levels = startToGrid();
        // The first tile shows two filled stars and one empty one, and the second, opened by that
        // win, shows three empty ones. The third stays locked.
        assertEquals("1 level_star level_star level_star_empty", tile(levels.get(0)));
        assertEquals("2 level_star_empty level_star_empty level_star_empty", tile(levels.get(1)));
        assertEquals("locked", tile(levels.get(2)));
    }

    @Test
    public void lockedLevelDoesNothing() {
        List<b_2> levels = startToGrid();
        tap(levels.get(2));
        assertTrue(screen() instanceof LevelSelectScreen);
    }

    @Test
    public void openLevelStartsTheGameOnIt() {
        List<b_2> levels = startToGrid();
        tap(levels.get(1));
        assertTrue(screen() instanceof GameScreen);
        // Tile 2 starts the game directly on the level of order 1 in world 0, without a comic.
        assertEquals(1, playing().order);
        assertEquals(0, game.worldIndex);
    }

    @Test
    public void firstLevelShowsTheComicWhoseConfirmStartsIt() {
        List<b_2> levels = startToGrid();
        tap(levels.get(0));
        assertTrue(screen() instanceof ComicsScreen);
        tap(get(screen(), "confirmButton"));
        assertTrue(screen() instanceof GameScreen);
        assertEquals(0, playing().order);
    }
}
