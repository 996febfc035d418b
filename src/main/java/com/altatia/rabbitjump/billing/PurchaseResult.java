package com.altatia.rabbitjump.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store reports it.
 */
public final class PurchaseResult {
	String itemType;
	String sku;
	String token;

	/**
	 * Throws JSONException on malformed text; sku is the productId, token the purchaseToken.
	 */
	PurchaseResult(String itemType, String jsonPurchaseInfo) throws JSONException {
		this.itemType = itemType;
		JSONObject o = new JSONObject(jsonPurchaseInfo);
		sku = o.optString("productId");
		token = o.optString("purchaseToken");
	}
}
