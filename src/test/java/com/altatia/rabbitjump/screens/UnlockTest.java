/*
 * Checks buying a world in the picker with coins, which are stored in preferences before start.
 * The picker is moved to a world with the next arrow, and a tap on the unlock button or panel
 * opens a dialog. Its text and buttons depend on the world, the coin count and whether billing set
 * up.
 */
package com.altatia.rabbitjump.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.level2.LevelData;
import com.android.vending.billing.InAppBillingService;
import com.badlogic.gdx.e.a.b_2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UnlockTest extends ScreenTest {
    private WorldSelectorScreen picker() {
        return (WorldSelectorScreen) screen();
    }

    /** Starts with that many saved coins and goes to that world of the picker. */
    private void startAtWorld(int coins, int world) {
        RuntimeEnvironment.getApplication().getSharedPreferences("rabbitjump", Context.MODE_PRIVATE)
                .edit().putInt("coins", coins).commit();
        startToMenu();
        tap(((MainMenuScreen) screen()).playButton);
        for (int i = 0; i < world; i++) tap(get(picker(), "nextArrow"));
    }

    private String dialogText() {
        return text(child(get(picker().confirmDialog, "content"), 0));
    }

    private void tapDialog(int button) {
        tap(child(get(picker().confirmDialog, "content"), button));
    }

    private LevelData world(int index) {
        return (LevelData) game.levelProvider.getWorlds().get(index);
    }

    @Test
    public void enoughCoinsUnlockConfirmPaysOpensAndSavesTheWorld() {
        startAtWorld(2500, 1);
        tap(get(picker(), "unlockButton"));
        // Child 2 dismisses the dialog without paying or unlocking.
        tapDialog(2);
        assertNull(picker().confirmDialog);
        assertFalse(world(1).unlocked);
        tap(get(picker(), "unlockButton"));
        assertEquals("Do you want to unlock this world?", dialogText());
        tapDialog(1);
        assertNull(picker().confirmDialog);
        // The second world costs 2000, so 2500 coins leave 500, and buying it makes the third
        // world unlockable. Both the coins and the world state survive destroying and restarting
        // the activity.
        assertEquals(500, GameServices.getGameState().getCoins());
        assertTrue(world(1).unlocked);
        assertTrue(world(2).unlockable);
        controller.pause().stop().destroy();
        startToMenu();
        assertEquals(500, GameServices.getGameState().getCoins());
        assertTrue(world(1).unlocked);
        assertTrue(world(2).unlockable);
    }

    @Test
    public void tooFewCoinsOfferTheShop() {
        startAtWorld(100, 1);
        tap(get(picker(), "worldPanel"));
        assertEquals("You don't have enough coins. Do you want to buy more?", dialogText());
        tapDialog(1);
        assertTrue(screen() instanceof ShopScreen);
        assertEquals(100, GameServices.getGameState().getCoins());
    }

    @Test
    public void tooFewCoinsWithoutAShopOnlyInform() {
        // With a non-zero setup response no shop is offered, so button 1 only closes the dialog.
        InAppBillingService.setupResponse = 3;
        startAtWorld(100, 1);
        tap(get(picker(), "worldPanel"));
        assertEquals("You don't have enough coins.", dialogText());
        tapDialog(1);
        assertNull(picker().confirmDialog);
    }

    @Test
    public void worldsNotForSaleSayWhyAndOkCloses() {
        // The third world cannot be bought while the second is locked, whatever the coins. Two
        // more arrows reach the last picker entry, which is coming soon, and neither dialog spends
        // any of the 5000 coins.
        startAtWorld(5000, 2);
        tap(get(picker(), "worldPanel"));
        assertEquals("Unlock previous worlds first.", dialogText());
        tapDialog(1);
        assertNull(picker().confirmDialog);
        tap(get(picker(), "nextArrow"));
        tap(get(picker(), "nextArrow"));
        tap(get(picker(), "worldPanel"));
        assertEquals("Coming soon!", dialogText());
        tapDialog(1);
        assertNull(picker().confirmDialog);
        assertEquals(5000, GameServices.getGameState().getCoins());
    }
}
