/*
 * Holds SKU details and purchases, each keyed by SKU. For an unknown SKU, getPurchase returns null
 * and hasPurchase returns false.
 */
package com.altatia.rabbitjump.billing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Inventory {
	Map<String, SkuDetails> skuMap = new HashMap<String, SkuDetails>();
	Map<String, PurchaseResult> purchaseMap = new HashMap<String, PurchaseResult>();

	Inventory() {
	}

	public final PurchaseResult getPurchase(String sku) {
		return purchaseMap.get(sku);
	}

	public final boolean hasPurchase(String sku) {
		return purchaseMap.containsKey(sku);
	}

	final List getOwnedSkus(String itemType) {
		List<String> result = new ArrayList<String>();
		// The result order follows HashMap iteration, so it is unspecified. Each purchase's
		// itemType must be non-null for the equals call.
		for (PurchaseResult purchase : purchaseMap.values()) {
			if (purchase.itemType.equals(itemType)) {
				result.add(purchase.sku);
			}
		}
		return result;
	}
}
