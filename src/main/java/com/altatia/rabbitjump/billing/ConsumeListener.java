/*
 * Callback that receives one consumed purchase together with the IabResult of consuming it.
 */
package com.altatia.rabbitjump.billing;

public abstract interface ConsumeListener {

	public abstract void onConsumed(PurchaseResult purchase, IabResult result);
}
