/*
 * Checks the world picker's navigation and panel. Arrows and fast drags move the selection by one
 * world, and the arrows hide at the ends. The labels show an open world's progress or a buyable
 * world's price, and a drag on the panel never counts as a tap.
 */
package com.altatia.rabbitjump.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.e.a.b_2;

import org.junit.Test;

public class WorldPickerTest extends ScreenTest {
    private WorldSelectorScreen picker() {
        return (WorldSelectorScreen) screen();
    }

    private void startToPicker() {
        startToMenu();
        tap(((MainMenuScreen) screen()).playButton);
    }

    private String label(String name) {
        return text(get(get(picker(), name), "nameLabel"));
    }

    @Test
    public void arrowsAndFlingsChangeOneWorldEachAndHideAtTheEnds() {
        startToPicker();
        b_2 prev = get(picker(), "prevArrow"), next = get(picker(), "nextArrow");
        assertFalse(get(prev, "visible"));
        tap(next);
        assertEquals(1, picker().selectionController.getValue());
        // A 240-pixel drag in 0.1 s counts as a fling. Right to left moves forward one world, and
        // left to right moves back one.
        drag(280, 440, 40, 440, 0.1f);
        assertEquals(2, picker().selectionController.getValue());
        drag(40, 440, 280, 440, 0.1f);
        assertEquals(1, picker().selectionController.getValue());
        tap(prev);
        assertEquals(0, picker().selectionController.getValue());
        assertFalse(get(prev, "visible"));
        // The selection runs from 0 to 4; at 4 the next arrow hides and the previous one shows.
        for (int i = 0; i < 4; i++) tap(next);
        assertEquals(4, picker().selectionController.getValue());
        assertFalse(get(next, "visible"));
        assertTrue(get(prev, "visible"));
    }

    @Test
    public void labelsShowProgressOfAnOpenWorldAndThePriceOfABuyableOne() {
        startToMenu();
        game.levelProvider.unlockLevel(0, 0, 2, 10);
        tap(((MainMenuScreen) screen()).playButton);
        run(0.5f);
        // With the first level won at two stars, world 0 shows 1 of 3 on its carrot label and 2 of
        // 9 on its star label.
        assertEquals("1/3", label("carrotLabel"));
        assertEquals("2/9", label("starLabel"));
        tap(get(picker(), "nextArrow"));
        run(0.5f);
        assertEquals("2000", label("coinLabel"));
        assertEquals(1, ((b_2) get(picker(), "coinLabel")).o().r, 0);
        assertEquals(1, ((b_2) get(picker(), "unlockButton")).o().r, 0);
        assertEquals(0, ((b_2) get(picker(), "carrotLabel")).o().r, 0);
    }

    @Test
    public void aSlowDragOrAFlingOnThePanelIsNoTap() {
        startToPicker();
        // On the panel, whose centre is at (160, 154).
        drag(200, 154, 120, 154, 1);
        assertTrue(screen() instanceof WorldSelectorScreen);
        drag(200, 154, 40, 154, 0.1f);
        tap(get(picker(), "nextArrow"));
        assertEquals(2, picker().selectionController.getValue());
        // The fast drag moved to world 1 and the arrow to world 2, and neither asked to unlock.
        assertNull(picker().confirmDialog);
    }
}
