/*
 * Receives the single acknowledgement from an OkPopup.
 */
package com.altatia.rabbitjump.ui;

public interface OkCallback {
	void onOk();
}
