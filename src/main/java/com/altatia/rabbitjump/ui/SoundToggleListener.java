/*
 * Forwards each click to its popup's handleTap with the event's d() as the target, which the popup
 * compares against its buttons.
 */
package com.altatia.rabbitjump.ui;

final class SoundToggleListener extends com.badlogic.gdx.e.a.b.e {
	final BasePopup popup;

	SoundToggleListener(BasePopup popup) {
		this.popup = popup;
	}

	@Override
	public final void a(com.badlogic.gdx.e.a.f event, float x, float y) {
		super.a(event, x, y);
		popup.handleTap(event.d(), x, y);
	}
}
