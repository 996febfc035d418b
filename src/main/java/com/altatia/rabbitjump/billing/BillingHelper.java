package com.altatia.rabbitjump.billing;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.altatia.rabbitjump.assets.GameState;
import com.altatia.rabbitjump.common.Item;
import com.altatia.rabbitjump.common.ItemList;
import com.altatia.rabbitjump.common.ItemListener;
import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

import java.util.Collections;

/**
 * Talks to the store's billing service and sells the shop's items: an item's key is the product id,
 * its value the coins. Setup success makes the shop available; a paid purchase turns the ads off
 * and is consumed, and its coins are added once the consume succeeds.
 */
public final class BillingHelper implements ResultListener, ItemListener, PurchaseListener, ConsumeListener {

	// Purchase data that does not parse.
	static final int BAD_RESPONSE = -1002;

	volatile boolean disposed;

	final GameState state;
	/** The shop's items, set by the start; a consumed sku's coins are looked up here. */
	public ItemList items;

	public BillingHelper(GameState state) {
		this.state = state;
	}

	public final void startSetup(ResultListener listener) {
		int response = InAppBillingService.isBillingSupported();
		listener.onResult(new IabResult(response, (response == 0) ? "Setup successful." : "Billing not supported."));
	}

	/**
	 * The store answers at once; an unpaid purchase reaches the listener as a failure without details.
	 */
	final void launchPurchaseFlow(String sku, PurchaseListener listener) {
		Bundle answer = InAppBillingService.buy(sku);
		int response = answer.getInt("RESPONSE_CODE");
		if (response != 0) {
			listener.onPurchased(new IabResult(response, "Unable to buy item"), null);
			return;
		}
		try {
			listener.onPurchased(new IabResult(0, "Success"), new PurchaseResult("inapp", answer.getString("INAPP_PURCHASE_DATA")));
		}
		catch (JSONException ex) {
			listener.onPurchased(new IabResult(BAD_RESPONSE, "Failed to parse purchase data."), null);
		}
	}

	/**
	 * Consumes on a thread of its own; the listener hears the result on the main thread.
	 */
	final void consumeAsync(PurchaseResult purchase, ConsumeListener listener) {
		new Thread(new ConsumeTask(this, Collections.singletonList(purchase), listener, new Handler(Looper.getMainLooper()))).start();
	}

	final void consume(PurchaseResult purchase) throws BillingException {
		int response = InAppBillingService.consumePurchase(purchase.token);
		if (response != 0) {
			throw new BillingException(new IabResult(response, "Error consuming sku " + purchase.sku));
		}
	}

	/** Nothing waits for a consume to end. */
	final void endAsyncOperation() {
	}

	/**
	 * Any int: the store's codes 0 to 8, this helper's BAD_RESPONSE, and "Unknown" for the rest.
	 */
	public static String getResponseDescription(int code) {
		String[] descriptions = ("OK/User canceled/Unknown/Billing unavailable/Item unavailable/"
				+ "Developer error/Error/Item already owned/Item not owned").split("/");
		if (code == BAD_RESPONSE) {
			return code + ":Bad response received";
		}
		if ((code < 0) || (code >= descriptions.length)) {
			return code + ":Unknown";
		}
		return code + ":" + descriptions[code];
	}

	@Override
	public final void onResult(IabResult result) {
		state.setShopAvailable(result.isSuccess());
	}

	@Override
	public final void onItemSelected(Item item) {
		launchPurchaseFlow(item.getKey(), this);
	}

	@Override
	public final void onPurchased(IabResult result, PurchaseResult info) {
		// Unpaid grants nothing.
		if (result.isSuccess()) {
			state.setShowingAds(false);
			consumeAsync(info, this);
		}
	}

	@Override
	public final void onConsumed(PurchaseResult purchase, IabResult result) {
		if (result.isSuccess()) {
			state.addCoins(items.findItem(purchase.sku).getValue());
		}
	}
}
