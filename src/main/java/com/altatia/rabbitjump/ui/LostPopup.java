/*
 * Game-over popup built on BasePopup: a bunny image picked by bunnyType, a localized title, and
 * sound, back-to-menu and restart buttons in one row. The menu and restart buttons share
 * soundListener, so their clicks arrive in handleTap. handleTap lets the base handle the sound
 * button first and otherwise maps the target to callback.restart or callback.backToMenu.
 */
package com.altatia.rabbitjump.ui;

import com.badlogic.gdx.e.a.b_2;
import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.assets2.FontCache;
import com.altatia.rabbitjump.common.SoundManager;
import com.altatia.rabbitjump.popup.widget.PressableImage;

public final class LostPopup extends BasePopup {

	private PressableImage restartButton, menuButton;
	private int bunnyType;

	/**
	 * Creates a new instance.
	 * 
	 * @param atlas
	 *            Asset atlas.
	 */
	public LostPopup(final com.badlogic.gdx.graphics.g2d.i atlas, int bunnyType, PopupActions callback) {
		super(atlas, callback);

		this.bunnyType = bunnyType;

		float scale = getPopupScale();
		// 550 by 440 at scale 1, or 1100 by 880 at scale 2.
		setPanelSize(550 * scale, 440 * scale);

		com.badlogic.gdx.e.a.a.a_2 bunnyImage = null;
		// Only types 0, 1 and 2 pick an image: 1 street with offsets 10 and 85, 0 water with 40
		// and 30, 2 bullet with 40 and 85, all times scale.
		if(bunnyType==1)
		{
			bunnyImage = new com.badlogic.gdx.e.a.a.a_2(atlas.a("lost_street_bunny"));
			bunnyImage.a(10 * scale, getPanelHeight()
					- bunnyImage.i() + 85*scale);
		}
		else if(bunnyType==0)
		{
			bunnyImage = new com.badlogic.gdx.e.a.a.a_2(atlas.a("lost_water_bunny"));
			bunnyImage.a(40*scale, getPanelHeight()
					- bunnyImage.i() + 30*scale);
		}
		else if(bunnyType==2)
		{
			bunnyImage = new com.badlogic.gdx.e.a.a.a_2(atlas.a("lost_bullet_bunny"));
			bunnyImage.a(40 * scale, getPanelHeight()
					- bunnyImage.i() + 85*scale);
		}
		
		content.b(bunnyImage);

		com.badlogic.gdx.e.a.a.b titleLabel = new com.badlogic.gdx.e.a.a.b(GameServices.getStrings().getString(
				"lost_title"), new com.badlogic.gdx.e.a.a.c(
						FontCache.getFont("white_pop_up_54_font"), new com.badlogic.gdx.graphics.b(
								0.35686275F, 0.05490196F, 0.047058824F, 1.0F)));
		titleLabel.a(1, 1);
		// The first value starts the title at the bunny's f() plus h().
		titleLabel.a(bunnyImage.f() + bunnyImage.h(),
				getPanelHeight() - titleLabel.i() - 80 * scale);
		// What is left of the panel width after the bunny's f(), its h() and 30 * scale; at scale
		// 1 with f() of 10 and h() of 200 that is 310.
		titleLabel.d(getPanelWidth()- bunnyImage.f() - bunnyImage.h()- 30 * scale );
		content.b(titleLabel);

		// Replaces the 60, 40 set by BasePopup with scaled values.
		soundButton.a(100 * scale, 50 * scale);

		menuButton = new PressableImage(
				atlas.a("back_to_menu_button"),
				atlas.a("back_to_menu_down_button"));
		// The first value is 50 * scale past the sound button's f() plus h(); the second centres
		// the menu button's i() on the sound button's i().
		menuButton
				.a(soundButton.f() + soundButton.h() + 50 * scale,
						soundButton.g() + (soundButton.i() - menuButton.i())
								/ 2);
		menuButton.a(soundListener);
		content.b(menuButton);

		restartButton = new PressableImage(atlas.a("lost_restart_button"),
				atlas.a("lost_restart_down_button"));
		// Continues the row 50 * scale past the menu button and reuses its second value.
		restartButton.a(
				menuButton.f() + menuButton.h() + 50 * scale,
				menuButton.g());
		restartButton.a(soundListener);
		content.b(restartButton);

	}

	@Override
	protected boolean handleTap(b_2 target, float x, float y) {
		// A sound-button tap is fully handled by the base, and this override then returns false.
		if (super.handleTap(target, x, y)) {
			return false;
		}

		boolean handled = false;

		SoundManager audioMgr = GameServices.getAudioManager();

		if (target == restartButton) {
			audioMgr.playClick();
			callback.restart();
			handled = true;
		} else if (target == menuButton) {
			audioMgr.playClick();
			callback.backToMenu();
			handled = true;
		} 

		return handled;
	}
}
