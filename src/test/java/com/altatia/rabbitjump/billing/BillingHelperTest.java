/*
 * Checks that BillingHelper's consume task grants coins only for purchases whose consume succeeds.
 * Also checks how IabResult builds its message and judges success.
 */
package com.altatia.rabbitjump.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.altatia.rabbitjump.GameTest;
import com.altatia.rabbitjump.assets.GameState;
import com.altatia.rabbitjump.common.ItemList;
import com.android.vending.billing.InAppBillingService;

import java.util.Arrays;

import org.junit.Test;

public class BillingHelperTest extends GameTest {
    private final GameState state = new GameState();
    private final BillingHelper helper = new BillingHelper(state);

    @Test
    public void failedConsumeGrantsNothingAndSkipsNoOtherPurchase() throws Exception {
        helper.items = new ItemList(helper);
        helper.items.addItem("coins", 1000, "$0.99");
        helper.items.addItem("bag", 5000, "$2.99");
        PurchaseResult coins = new PurchaseResult("inapp", "{\"productId\":\"coins\",\"purchaseToken\":\"t1\"}");
        PurchaseResult bag = new PurchaseResult("inapp", "{\"productId\":\"bag\",\"purchaseToken\":\"t2\"}");
        // The second coins purchase repeats token t1, which InAppBillingService.consumePurchase
        // answers with 8. That purchase grants nothing, yet bag is still consumed, so the coins
        // total 1000 plus 5000 = 6000 and only t1 and t2 are recorded.
        new ConsumeTask(helper, Arrays.asList(coins, coins, bag), helper, new Handler(Looper.getMainLooper())).run();
        run(0.01f);
        assertEquals(6000, state.getCoins());
        assertEquals(Arrays.asList("t1", "t2"), InAppBillingService.consumed);
    }

    @Test
    public void resultMessagesAndSuccessRules() {
        // A blank message is replaced by the code and its description, while a given message gets
        // the response appended. Only code 0 counts as success.
        assertEquals("3:Billing unavailable", new IabResult(3, " ").message);
        assertEquals("Done (response: 0:OK)", new IabResult(0, "Done").message);
        assertTrue(new IabResult(0, null).isSuccess());
        assertTrue(new IabResult(1, null).isFailure());
        assertTrue(new IabResult(-1, null).isFailure());
    }
}
