/*
 * Yes/no popup with a message label whose width depends on the panel width, and confirm and deny
 * image buttons whose listeners end in the ConfirmCallback. The panel size is derived from the
 * label's and confirm button's i(), so the label is configured and added before setPanelSize.
 * Every placement call comes after setPanelSize because it reads the panel's width or height.
 */
package com.altatia.rabbitjump.ui;

import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.assets2.FontCache;
import com.altatia.rabbitjump.popup.widget.MaskedPanel;
import com.altatia.rabbitjump.popup.widget.PressableImage;

public final class ConfirmPopup extends MaskedPanel {
	private final ConfirmCallback callback;

	public ConfirmPopup(com.badlogic.gdx.graphics.g2d.i atlas, String text, ConfirmCallback callback) {
		super(atlas.a("pop_up_background"), atlas.a("pop_up_mask"));
		this.callback = callback;

		// Scale by density: for 1 the UI controller value is divided by 640, for 4 by 800, and
		// 3 or any other value keeps 1.0. With a value of 1280 and density 1, scale is 2.0,
		// width 1100 and margin 55.
		float scale = 1.0f;
		int density = GameServices.getDensity();
		
		if (density == 1){
			scale = GameServices.getUiController().a() / 640f;			
		}
		else if (density == 3){
			scale = 1.0f;		
		}
		else if (density == 4){
			scale = GameServices.getUiController().a() / 800f;			
		}
		
		float width = 550.0f * scale;
		float margin = 0.05f * width;

		com.badlogic.gdx.e.a.a.b messageLabel = new com.badlogic.gdx.e.a.a.b(text, new com.badlogic.gdx.e.a.a.c(
				FontCache.getFont("white_pop_up_54_font"), new com.badlogic.gdx.graphics.b(0.35686275F,
						0.05490196F, 0.047058824F, 1.0F)));
		messageLabel.a(1);
		// The value is the width less one margin on each side: at scale 1 that is 550 − 55 = 495.
		messageLabel.d(width - 2 * margin);
		messageLabel.y();
		messageLabel.p();
		content.b(messageLabel);

		PressableImage confirmButton = new PressableImage(
				atlas.a("confirm_button"), atlas.a("confirm_down_button"));
		confirmButton.a(new ConfirmListener(this));
		content.b(confirmButton);

		PressableImage denyButton = new PressableImage(
				atlas.a("deny_button"), atlas.a("deny_down_button"));
		denyButton.a(new DenyListener(this));
		content.b(denyButton);

		messageLabel.e(messageLabel.x().b); 
		// The second value sums the label's i(), the confirm button's i() and six margins; at
		// scale 1 the margins add 165.
		setPanelSize(width, messageLabel.i() + confirmButton.i() + 6 * margin);
		// First value is one margin; second is the panel height less the label's i() and two
		// margins.
		messageLabel.a(margin, getPanelHeight() - messageLabel.i() - margin * 2);
		// Values are a quarter of the width and two margins: 137.5 and 55 at scale 1.
		confirmButton.a(width * 0.25f, margin * 2);
		// The first value is the panel width minus confirm's f() minus deny's h(); at scale 1 with
		// f() of 137.5 and h() of 100 that is 312.5.
		denyButton.a(getPanelWidth() - confirmButton.f() - denyButton.h(),
				confirmButton.g()); 
	}

	/**
	 * Called by ConfirmListener after the click sound; it only forwards to the callback.
	 */
	protected final void onConfirm() {
		callback.onConfirm();
	}

	protected final void onDeny() {
		callback.onDeny();

	}
  
}
