/*
 * Receives a ConfirmPopup's outcome: onConfirm or onDeny, each called from that popup's button
 * listeners.
 */
package com.altatia.rabbitjump.ui;

public interface ConfirmCallback {
	void onConfirm();

	void onDeny();
}
