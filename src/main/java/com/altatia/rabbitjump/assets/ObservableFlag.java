/*
 * Boolean value, starting false, that calls each registered FlagListener, passing itself, only
 * when setValue changes it.
 */
package com.altatia.rabbitjump.assets;

import java.util.ArrayList;

public final class ObservableFlag {

	private boolean value;
	private final ArrayList listeners;
	
	public ObservableFlag() {
		super();
		this.listeners = new ArrayList();
	}
	
	public final boolean getValue() {
		return this.value;
	}
	
	public final void setValue(boolean newValue) {
		if(newValue != this.value) {
			this.value = newValue;
			int size = this.listeners.size();
			for(int i = 0 ; i < size ; i++) {
				((FlagListener)this.listeners.get(i)).onChanged(this);
			}
		}
	}
	
	public final void addListener(FlagListener listener) {
		// Duplicates are not filtered, so a listener added twice is called twice.
		this.listeners.add(listener);
	}
}
