/*
 * Drives the shop through the static fields of InAppBillingService, which the base class resets
 * before each test. paid decides whether a purchase succeeds, and purchases and consumed record
 * what the shop asked for. The tests open the shop from the menu or the world picker. They check
 * the coin total, the coin label, the ads flag and where the back key leads.
 */
package com.altatia.rabbitjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.altatia.rabbitjump.screens.MainMenuScreen;
import com.altatia.rabbitjump.screens.ShopScreen;
import com.altatia.rabbitjump.screens.WorldSelectorScreen;
import com.android.vending.billing.InAppBillingService;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.r;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ShopTest extends GameTest {
    private ShopScreen openFromMenu() throws Exception {
        startToMenu();
        // Index 1 of the menu buttons is the shop.
        tap((b_2) ((List<?>) get(screen(), "menuButtons")).get(1));
        return (ShopScreen) screen();
    }

    private void buy(ShopScreen shop, String offer, int coins) throws Exception {
        tap((b_2) get(shop, offer));
        // The loop waits at most 200 rounds of a 5 ms sleep plus 10 ms of looper time, about a
        // second of each, for the coins to reach the total; if they never do, the asserts below
        // fail.
        for (int i = 0; i < 200 && game.gameState.getCoins() < coins; i++) {
            Thread.sleep(5);
            run(0.01f);
        }
        assertEquals(coins, game.gameState.getCoins());
        // The top bar's label must show the same total as the game state.
        assertEquals(String.valueOf(coins), get(get(get(shop, "topBar"), "amountLabel"), "text"));
    }

    @Test
    public void unpaidOffersFromMenuGrantNothingAndBackReturnsToMenu() throws Exception {
        ShopScreen shop = openFromMenu();
        for (String offer : new String[] {"coinsOffer", "bagOffer", "chestOffer"}) tap((b_2) get(shop, offer));
        run(0.2f);
        // With paid false, each tap still records its product in order, but nothing is consumed,
        // no coins arrive and ads stay on.
        assertEquals(Arrays.asList("coins", "bag", "chest"), InAppBillingService.purchases);
        assertTrue(InAppBillingService.consumed.isEmpty());
        assertEquals(0, game.gameState.getCoins());
        assertTrue(game.gameState.isShowingAds());
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(screen() instanceof MainMenuScreen);
    }

    @Test
    public void worldPickerCoinsOpenShopAndBackReturnsToPicker() throws Exception {
        startToMenu();
        tap((b_2) get(screen(), "playButton"));
        r picker = screen();
        assertTrue(picker instanceof WorldSelectorScreen);
        tap((b_2) get(picker, "playButton"));
        assertTrue(screen() instanceof ShopScreen);
        key(KeyEvent.KEYCODE_BACK);
        // Back returns to the same picker instance, not a new one.
        assertSame(picker, screen());
    }

    @Test
    public void paidOffersAddCoinsConsumeAndTurnAdsOffAcrossARestart() throws Exception {
        ShopScreen shop = openFromMenu();
        InAppBillingService.paid = true;
        // The totals add up: 1000, then 5000 more makes 6000, then 15000 more makes 21000.
        buy(shop, "coinsOffer", 1000);
        buy(shop, "bagOffer", 6000);
        buy(shop, "chestOffer", 21000);
        // Each consumed entry pairs the product with a number, 1 to 3, in the order bought.
        assertEquals(Arrays.asList("coins#1", "bag#2", "chest#3"), InAppBillingService.consumed);
        assertFalse(game.gameState.isShowingAds());
        // Once ads are off, the remove-ads group has no children.
        assertTrue(((List<?>) get(get(shop, "removeAdsGroup"), "children")).isEmpty());
        // After the activity is destroyed, a new shop must still show no remove-ads group.
        controller.pause().stop().destroy();
        shop = openFromMenu();
        assertTrue(((List<?>) get(get(shop, "removeAdsGroup"), "children")).isEmpty());
    }
}
