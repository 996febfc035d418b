/*
 * Callback that receives the result of an inventory query and the Inventory it produced.
 */
package com.altatia.rabbitjump.billing;

public abstract interface InventoryListener {

	public abstract void onInventory(IabResult result, Inventory info);
}
