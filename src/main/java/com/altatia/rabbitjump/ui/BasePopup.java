/*
 * Base popup that adds a sound image to content, sets its two-state image from the audio manager's
 * sound setting, and sends clicks through one shared SoundToggleListener into handleTap.
 * Subclasses call this constructor first and then lay out their own buttons. They attach
 * soundListener to those buttons and override handleTap, calling super first so the sound button
 * is handled here.
 */
package com.altatia.rabbitjump.ui;

import com.badlogic.gdx.e.a.b_2;
import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.common.SoundManager;
import com.altatia.rabbitjump.popup.widget.MaskedPanel;
import com.altatia.rabbitjump.popup.widget.TwoStateImage;

public class BasePopup extends MaskedPanel {
	protected PopupActions callback;
	protected TwoStateImage soundButton;
	/**
	 * One listener instance is shared by the sound button and by subclass buttons; handleTap tells
	 * them apart by comparing the target by identity.
	 */
	protected com.badlogic.gdx.e.a.b.e soundListener = new SoundToggleListener(this);

	public BasePopup(final com.badlogic.gdx.graphics.g2d.i atlas, PopupActions callback) {
		super(atlas.a("pop_up_background"), atlas.a("pop_up_mask"));
		this.callback = callback;

		soundButton = new TwoStateImage(atlas.a("sound_enabled"),
				atlas.a("sound_disabled"));
		soundButton.a(60f, 40f);
		soundButton.setOn(GameServices.getAudioManager().isSoundEnabled());
		soundButton.a(soundListener);

		content.b(soundButton);
	}

	protected boolean handleTap(b_2 target, float x, float y) {
		SoundManager audioMgr = GameServices.getAudioManager();

		if (target == soundButton) {
			audioMgr.toggleSound();
			audioMgr.playClick();
			// The image is set from the manager's state after the toggle, not flipped locally, so
			// it follows whatever setting the manager now holds.
			soundButton.setOn(audioMgr.isSoundEnabled());
			return true;
		}

		// False for any other target lets a subclass go on to check its own buttons.
		return false;
	}

	/**
	 * Shared scale: for density 1 the value is divided by 640, for 4 by 800, and otherwise it
	 * is 1.0.
	 */
	protected static float getPopupScale() {
		float scale = 1.0f;
		int density = GameServices.getDensity();
		if (density == 1) {
			// With a controller a() of 1280, density 1 gives 2.0 here and density 4 gives 1.6.
			scale = GameServices.getUiController().a() / 640f;
		} else if (density == 3) {
			scale = 1.0f;
		} else if (density == 4) {
			scale = GameServices.getUiController().a() / 800f;
		}
		return scale;
	}

}
