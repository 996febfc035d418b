/*
 * Parses one SKU's JSON text into string fields and keeps the raw text for toString. Malformed
 * JSON makes the constructor throw JSONException. A missing key leaves its field as the empty
 * string that optString returns. itemType comes from the caller, separate from the JSON "type"
 * value.
 */
package com.altatia.rabbitjump.billing;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
	String title;
	String type;
	String price;
	String description;
	String json;
	String itemType;
	String productId;

	public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
		this.itemType = itemType;
		json = jsonSkuDetails;
		JSONObject o = new JSONObject(this.json);
		productId = o.optString("productId");
		type = o.optString("type");
		price = o.optString("price");
		title = o.optString("title");
		description = o.optString("description");
	}

	@Override
	public final String toString() {
		return "SkuDetails:" + json;
	}
}
