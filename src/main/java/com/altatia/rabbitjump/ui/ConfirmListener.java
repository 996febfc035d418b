/*
 * Confirm-button listener: after the base handling it plays the click sound and calls the popup's
 * onConfirm, which passes the call to the popup's callback.
 */
package com.altatia.rabbitjump.ui;

import com.altatia.rabbitjump.GameServices;

final class ConfirmListener extends com.badlogic.gdx.e.a.b.e {
	final ConfirmPopup popup;

	ConfirmListener(ConfirmPopup popup) {
		this.popup = popup;
	}

	@Override
	public final void a(com.badlogic.gdx.e.a.f event, float x, float y) {
		super.a(event, x, y);
		GameServices.getAudioManager().playClick();
		popup.onConfirm();
	}
}
