/*
 * Callback that receives a single IabResult and no other data.
 */
package com.altatia.rabbitjump.billing;

public abstract interface ResultListener {

	public abstract void onResult(IabResult result);
}
