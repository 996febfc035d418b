/*
 * Pause popup built on BasePopup: a bunny image, a localized title, a play button placed from the
 * title's values, and a row of sound, restart and back-to-menu buttons. All three added buttons
 * use soundListener, so their clicks reach handleTap. handleTap defers to the base for the sound
 * button and otherwise calls resume, restart or backToMenu on the callback.
 */
package com.altatia.rabbitjump.ui;

import com.badlogic.gdx.e.a.b_2;
import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.assets2.FontCache;
import com.altatia.rabbitjump.common.SoundManager;
import com.altatia.rabbitjump.popup.widget.PressableImage;

public final class PausePopup extends BasePopup {
	protected PressableImage playButton;
	protected PressableImage restartButton;
	protected PressableImage backButton;

	public PausePopup(final com.badlogic.gdx.graphics.g2d.i atlas, PopupActions callback)

	{
		super(atlas, callback);

		float scale = getPopupScale();
		// 550 by 430 at scale 1.
		setPanelSize(550 * scale, 430 * scale);

		// bunny image
		com.badlogic.gdx.e.a.a.a_2 bunnyImage = new com.badlogic.gdx.e.a.a.a_2(atlas.a("pause_bunny"));
		bunnyImage.a(-10 * scale, getPanelHeight()
				- bunnyImage.i() + 25*scale);
		content.b(bunnyImage);

		com.badlogic.gdx.e.a.a.b titleLabel = new com.badlogic.gdx.e.a.a.b(GameServices.getStrings().getString(
				"pause_title"), new com.badlogic.gdx.e.a.a.c(
				FontCache.getFont("white_pop_up_54_font"), new com.badlogic.gdx.graphics.b(0.35686275F,
						0.05490196F, 0.047058824F, 1.0F)));
		titleLabel.a(1, 1);
		titleLabel.a(bunnyImage.f() + bunnyImage.h(),
				getPanelHeight() - titleLabel.i() - 40 * scale);
		titleLabel.d(getPanelWidth()- bunnyImage.f() - bunnyImage.h()- 30 * scale );
		content.b(titleLabel);
		
		soundButton.a(110 * scale,40 * scale);

		backButton = new PressableImage(atlas.a("back_to_menu_button"),
				atlas.a("back_to_menu_down_button"));
		// The back button is added now, but its values are set only at the end because they depend
		// on the restart button's.
		backButton.a(soundListener);
		content.b(backButton);

		playButton = new PressableImage(atlas.a("pause_play_button"),
				atlas.a("pause_play_down_button"));

		// The first value centres the play button's h() within the title's h(); with a title f()
		// of 200 and h() of 320 and a play h() of 120 that is 300.
		playButton.a(titleLabel.f() + (titleLabel.h() - playButton.h()) / 2,
				titleLabel.g() - playButton.i() - 30 * scale);
		playButton.a(soundListener);
		content.b(playButton);

		 restartButton = new PressableImage(
		 atlas.a("restart_button"),
		 atlas.a("restart_down_button"));
		 // The first value is 45 * scale past the sound button's f() plus h(); the second centres
		 // the restart button's i() on the sound button's i().
		 restartButton.a( soundButton.f() + soundButton.h() + 45 * scale,
		 soundButton.g() + (soundButton.i() - restartButton.i()) / 2);
		 restartButton.a(soundListener);
		 content.b(restartButton);
		 
		 // The back button goes 35 * scale past the restart button and shares its second value.
		 backButton.a(restartButton.f() + restartButton.h() + 35 * scale,
		 restartButton.g());

	}

	@Override
	protected boolean handleTap(b_2 target, float x, float y) {
		// After the base toggles sound for a sound-button tap, this override returns false.
		if (super.handleTap(target, x, y)) {
			return false;
		}

		SoundManager audioMgr = GameServices.getAudioManager();

		if (target == playButton) {
			audioMgr.playClick();
			callback.resume();
			return true;
		} else if (target == restartButton) {
			audioMgr.playClick();
			callback.restart();
			return true;
		} else if (target == backButton) {
			audioMgr.playClick();
			callback.backToMenu();
			return true;
		} 

		return false;
	}
}
