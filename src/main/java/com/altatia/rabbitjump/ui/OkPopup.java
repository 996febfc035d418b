/*
 * Single-button message popup: a label whose width depends on the panel width, and one
 * confirm-image button wired through OkListener to OkCallback.onOk. The label is configured and
 * added, and the panel size is derived from its i() and the button's i() plus six margins. The
 * label and button are placed only after that, because their positions read the panel's size.
 */
package com.altatia.rabbitjump.ui;

import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.assets2.FontCache;
import com.altatia.rabbitjump.popup.widget.MaskedPanel;
import com.altatia.rabbitjump.popup.widget.PressableImage;

public final class OkPopup extends MaskedPanel {
	private final OkCallback callback;

	public OkPopup(com.badlogic.gdx.graphics.g2d.i atlas, String text, OkCallback callback) {
		super(atlas.a("pop_up_background"), atlas.a("pop_up_mask"));
		this.callback = callback;

		// Scale: for density 1 the UI controller value is divided by 640, for 4 by 800, and
		// others keep 1.0. Width is 550 scaled, and the margin is 5% of that width.
		float scale = 1.0f;
		int density = GameServices.getDensity();
		if (density == 1) {
			scale = GameServices.getUiController().a() / 640f;
		}
		else if (density == 3) {
			scale = 1.0f;
		}
		else if (density == 4) {
			scale = GameServices.getUiController().a() / 800f;
		}
		
		float width = 550.0f * scale;
		float margin = 0.05f * width;

		com.badlogic.gdx.e.a.a.b messageLabel = new com.badlogic.gdx.e.a.a.b(text, new com.badlogic.gdx.e.a.a.c(
				FontCache.getFont("white_pop_up_54_font"),
				new com.badlogic.gdx.graphics.b(0.35686275F, 0.05490196F, 0.047058824F, 1.0F)));
		messageLabel.a(1);
		// At scale 1 this is 550 − 2 × 27.5 = 495.
		messageLabel.d(width - 2 * margin);
		messageLabel.y();
		messageLabel.p();
		content.b(messageLabel);

		PressableImage okButton = new PressableImage(atlas.a("confirm_button"),
				atlas.a("confirm_down_button"));
		okButton.a(new OkListener(this));
		content.b(okButton);

		messageLabel.e(messageLabel.x().b);
		// At scale 1 the six margins add 165 to the label's and button's i().
		setPanelSize(width, messageLabel.i() + okButton.i() + 6 * margin);

		messageLabel.a(margin, getPanelHeight() - messageLabel.i() - margin * 2);

		// The first value is half of what remains after the button's h(); with h() of 200 at scale
		// 1 that is 175.
		okButton.a(
				(getPanelWidth() - okButton.h()) * 0.5f,
				margin * 2);
	}

	/**
	 * Called from OkListener after the click sound.
	 */
	protected final void onOk() {
		callback.onOk();
	}
}
