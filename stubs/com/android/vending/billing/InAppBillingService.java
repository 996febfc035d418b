// Stand-in for the app store's in-app billing service (no store here): billing is supported, every
// purchase answers "user canceled" (unpaid) unless a test sets paid, a token consumes once, and
// purchases and consumes are recorded for tests to read. No product data, no keys, no signatures.
package com.android.vending.billing;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InAppBillingService {

	/** Set only by tests: while true, every purchase is paid. */
	public static boolean paid;
	/** Set only by tests: the setup's response code (0, supported). */
	public static int setupResponse;
	/** Every sku asked for, paid or not, in order. */
	public static final List<String> purchases = new CopyOnWriteArrayList<String>();
	/** Every purchase token consumed, in order (consumes run on the helper's worker thread). */
	public static final List<String> consumed = new CopyOnWriteArrayList<String>();

	public static int isBillingSupported() {
		return setupResponse;
	}

	/**
	 * RESPONSE_CODE 1 (user canceled), or 0 when paid, with INAPP_PURCHASE_DATA echoing the sku as
	 * productId and the token sku#n, n being the purchase's number in purchases.
	 */
	public static Bundle buy(String sku) {
		purchases.add(sku);
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", paid ? 0 : 1);
		if (paid) {
			answer.putString("INAPP_PURCHASE_DATA", "{\"productId\":" + JSONObject.quote(sku) + ",\"purchaseToken\":" + JSONObject.quote(sku + "#" + purchases.size()) + "}");
		}
		return answer;
	}

	/** 8 (item not owned) for a token already consumed. */
	public static int consumePurchase(String token) {
		if (consumed.contains(token)) {
			return 8;
		}
		consumed.add(token);
		return 0;
	}
}
