package com.altatia.rabbitjump.ui;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.e.a.b_2;
import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.assets2.FontCache;
import com.altatia.rabbitjump.assets2.TimeFormat;
import com.altatia.rabbitjump.common.SoundManager;
import com.altatia.rabbitjump.popup.widget.PressableImage;

/**
 * Win popup: title, a row of maxStars stars of which the first stars light up one after another on
 * the tween manager, the time and best time, the coins, then a sound, menu, restart and next row.
 */
public final class WinDialog extends BasePopup {
	private PressableImage menuButton, restartButton, nextButton;

	public WinDialog(final com.badlogic.gdx.graphics.g2d.i atlas, TweenManager tweenManager, int stars, int maxStars,
			int time, int bestTime, int addedCoins, int shownCoins, PopupActions callback) {
		super(atlas, callback);

		float scale = getPopupScale();
		setPanelSize(550 * scale, 520 * scale);

		com.badlogic.gdx.e.a.a.c style = new com.badlogic.gdx.e.a.a.c(
				FontCache.getFont("white_pop_up_54_font"), new com.badlogic.gdx.graphics.b(
						0.35686275F, 0.05490196F, 0.047058824F, 1.0F));
		com.badlogic.gdx.e.a.a.b titleLabel = addLine(GameServices.getStrings().getString("won_title"),
				style, getPanelHeight() - 20 * scale);

		// Lit stars lie over the empty ones at alpha 0 and fade in one after another, each with its
		// star sound.
		Timeline starTimeline = Timeline.createSequence();
		com.badlogic.gdx.e.a.a.a_2 star = null;
		for (int n = 0; n < maxStars; n++) {
			star = new com.badlogic.gdx.e.a.a.a_2(atlas.a("win_star_empty"));
			float x = (getPanelWidth() - star.h() * (maxStars * 1.2f - 0.2f)) * 0.5f + n * star.h() * 1.2f;
			float y = titleLabel.g() - star.i() - 10 * scale;
			star.a(x, y);
			content.b(star);
			if (n < stars) {
				com.badlogic.gdx.e.a.a.a_2 litStar = new com.badlogic.gdx.e.a.a.a_2(atlas.a("win_star"));
				litStar.a(x, y);
				litStar.o().r = 0;
				content.b(litStar);
				starTimeline.push(Tween.to(litStar, 4, 0.3f).target(1).setCallback(new WinStarListener(n + 1)));
			}
		}
		starTimeline.start(tweenManager);

		com.badlogic.gdx.e.a.a.b timeLabel = addLine(GameServices.getStrings().getString("overall_formatted")
				+ TimeFormat.formatTime(time), style, (star != null ? star.g() : titleLabel.g()) - 10 * scale);
		com.badlogic.gdx.e.a.a.b bestLabel = addLine(GameServices.getStrings().getString("best_formatted")
				+ TimeFormat.formatTime(bestTime), style, timeLabel.g());

		// The coin and its count are centred together under the best time.
		com.badlogic.gdx.e.a.a.a_2 coinImage = new com.badlogic.gdx.e.a.a.a_2(atlas.a("coin"));
		com.badlogic.gdx.e.a.a.b coinsLabel = new com.badlogic.gdx.e.a.a.b(String.valueOf(shownCoins), style);
		coinImage.a((getPanelWidth() - coinImage.h() - coinsLabel.h()) * 0.5f,
				bestLabel.g() - coinImage.i() - 10 * scale);
		coinsLabel.a(coinImage.f() + coinImage.h(), coinImage.g() + (coinImage.i() - coinsLabel.i()) * 0.5f);
		content.b(coinImage);
		content.b(coinsLabel);

		// Menu, restart and next are chained right of the sound button, 35 units apart, in this order;
		// then the row is centred in the panel.
		soundButton.a(0, 40 * scale);
		menuButton = addButton(atlas, "back_to_menu_button", "back_to_menu_down_button", soundButton, scale);
		restartButton = addButton(atlas, "restart_button", "restart_down_button", menuButton, scale);
		nextButton = addButton(atlas, "next_button", "next_down_button", restartButton, scale);
		float left = (getPanelWidth() - nextButton.f() - nextButton.h()) / 2;
		for (b_2 button : new b_2[] { soundButton, menuButton, restartButton, nextButton }) {
			button.b(button.f() + left);
		}
	}

	// A centred line of text across the panel whose top is at top.
	private com.badlogic.gdx.e.a.a.b addLine(String text, com.badlogic.gdx.e.a.a.c style, float top) {
		com.badlogic.gdx.e.a.a.b label = new com.badlogic.gdx.e.a.a.b(text, style);
		label.a(1, 1);
		label.a(0, top - label.i());
		label.d(getPanelWidth());
		content.b(label);
		return label;
	}

	private PressableImage addButton(com.badlogic.gdx.graphics.g2d.i atlas, String up, String down,
			b_2 left, float scale) {
		PressableImage button = new PressableImage(atlas.a(up), atlas.a(down));
		button.a(left.f() + left.h() + 35 * scale, left.g() + (left.i() - button.i()) / 2);
		button.a(soundListener);
		content.b(button);
		return button;
	}

	@Override
	protected boolean handleTap(b_2 target, float x, float y) {
		// A sound-button tap is completed in the base class, and the checks below are skipped.
		if (super.handleTap(target, x, y)) {
			return false;
		}

		SoundManager audioMgr = GameServices.getAudioManager();

		// Every branch plays the click before calling the action.
		if (target == nextButton) {
			audioMgr.playClick();
			callback.leaveGame();
			return true;
		} else if (target == restartButton) {
			audioMgr.playClick();
			callback.restart();
			return true;
		} else if (target == menuButton) {
			audioMgr.playClick();
			callback.backToMenu();
			return true;
		}

		return false;
	}
}
