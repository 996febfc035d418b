/*
 * Callback that receives a purchase attempt's IabResult and the resulting purchase information.
 */
package com.altatia.rabbitjump.billing;

public abstract interface PurchaseListener {

	public abstract void onPurchased(IabResult result, PurchaseResult info);
}
