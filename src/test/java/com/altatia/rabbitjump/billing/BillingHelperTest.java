package com.altatia.rabbitjump.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.altatia.rabbitjump.GameTest;
import com.altatia.rabbitjump.assets.GameState;
import com.altatia.rabbitjump.common.ItemList;
import com.android.vending.billing.InAppBillingService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BillingHelperTest extends GameTest {
    private final GameState state = new GameState();
    private final BillingHelper helper = new BillingHelper(state);

    @Test
    public void shopIsAvailableOnlyWhenSetupSucceeds() {
        helper.startSetup(helper);
        assertTrue(state.isPaused());
        InAppBillingService.setupResponse = 3;
        helper.startSetup(helper);
        assertFalse(state.isPaused());
    }

    @Test
    public void unpaidAndUnreadablePurchasesFailWithoutAPurchase() {
        List<String> heard = new ArrayList<String>();
        PurchaseListener listener = (result, info) -> heard.add(result.responseCode + " " + result.isFailure() + " " + info);
        helper.launchPurchaseFlow("coins", listener);
        InAppBillingService.paid = true;
        InAppBillingService.purchaseData = "not json";
        helper.launchPurchaseFlow("coins", listener);
        assertEquals(Arrays.asList("1 true null", "-1002 true null"), heard);
    }

    @Test
    public void failedConsumeGrantsNothingAndSkipsNoOtherPurchase() throws Exception {
        helper.items = new ItemList(helper);
        helper.items.addItem("coins", 1000, "$0.99");
        helper.items.addItem("bag", 5000, "$2.99");
        PurchaseResult coins = new PurchaseResult("inapp", "{\"productId\":\"coins\",\"purchaseToken\":\"t1\"}");
        PurchaseResult bag = new PurchaseResult("inapp", "{\"productId\":\"bag\",\"purchaseToken\":\"t2\"}");
        new ConsumeTask(helper, Arrays.asList(coins, coins, bag), helper, new Handler(Looper.getMainLooper())).run();
        run(0.01f);
        assertEquals(6000, state.getCoins());
        assertEquals(Arrays.asList("t1", "t2"), InAppBillingService.consumed);
    }

    @Test
    public void responseDescriptionsAndResultRules() {
        assertEquals("0:OK", BillingHelper.getResponseDescription(0));
        assertEquals("8:Item not owned", BillingHelper.getResponseDescription(8));
        assertEquals("9:Unknown", BillingHelper.getResponseDescription(9));
        assertEquals("-1:Unknown", BillingHelper.getResponseDescription(-1));
        assertEquals("-1002:Bad response received", BillingHelper.getResponseDescription(BillingHelper.BAD_RESPONSE));
        assertEquals("3:Billing unavailable", new IabResult(3, " ").message);
        assertEquals("Done (response: 0:OK)", new IabResult(0, "Done").message);
        assertTrue(new IabResult(0, null).isSuccess());
        assertTrue(new IabResult(1, null).isFailure());
        assertTrue(new IabResult(-1, null).isFailure());
    }
}
