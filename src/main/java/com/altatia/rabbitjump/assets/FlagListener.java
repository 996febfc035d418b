/*
 * Callback receiving the ObservableFlag whose value has just changed.
 */
package com.altatia.rabbitjump.assets;

public interface FlagListener {

	void onChanged(final ObservableFlag changedFlag);
	
}
