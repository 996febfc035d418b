/*
 * Builds and lays out the title menu: background, bottom image, a logo with a shine image centred
 * on it, the play button, a row of menu buttons and an optional rate button. menuButtons always
 * holds the sound button and the credits button, with the shop button between them when the shop
 * is available. a(int,int) places the row by list index and so depends on that order. onBack shows
 * a quit dialog on the first back press and quits on the next one while the dialog is set.
 */
package com.altatia.rabbitjump.screens;

import com.badlogic.gdx.e.a.a.a_2;
import com.badlogic.gdx.e.a.b.m;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.utils.w;
import com.altatia.rabbitjump.GameEngine;
import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.ui.ConfirmPopup;
import com.altatia.rabbitjump.popup.widget.PressableImage;
import com.altatia.rabbitjump.popup.widget.ScalableImage;
import com.altatia.rabbitjump.popup.widget.SelectableImage;

import java.util.ArrayList;

final public class MainMenuScreen extends BaseScreen {

    public PressableImage playButton;
    private PressableImage creditsButton;
    public a_2 bottomImage;
    public a_2 shineImage;
    public a_2 logoImage;
    public a_2 backgroundImage;
    private final com.badlogic.gdx.graphics.g2d.i buttonAtlas;
    private final com.badlogic.gdx.graphics.g2d.i backgroundAtlas;
    private final com.badlogic.gdx.graphics.g2d.i dialogAtlas;
    ConfirmPopup quitDialog;
    /**
     * After a() this holds two or three buttons: sound, an optional shop button, then credits.
     */
    private ArrayList menuButtons;

    SelectableImage soundButton;
    ScalableImage rateButton;

    public MainMenuScreen(GameEngine game) {
        super(game);
        buttonAtlas = GameServices.getAtlasCache().getMenuAtlas();
        backgroundAtlas = GameServices.getAtlasCache().getSharedBackgroundAtlas();
        dialogAtlas = GameServices.getAtlasCache().getPopupAtlas();
    }

    @Override
    public void a() {
        super.a();
        backgroundImage = new a_2(new m(
                backgroundAtlas.a("menu_background")), w.stretch);
        stage.a(backgroundImage);
        bottomImage = new a_2(new m(backgroundAtlas.a("menu_bottom0")), w.stretch);
        stage.a(bottomImage);
        shineImage = new a_2(backgroundAtlas.a("background_shine"));
        shineImage.c(shineImage.h() * 0.5f, shineImage.i() * 0.5f);
        stage.a(shineImage);
        logoImage = new a_2(buttonAtlas.a("logo"));
        stage.a(logoImage);
        playButton = new PressableImage(buttonAtlas.a("play_button"),
                buttonAtlas.a("play_down_button"));
        playButton.a(new MenuPlayClickListener(this));
        stage.a(playButton);

        menuButtons = new ArrayList();

        PressableImage button;
        soundButton = new SelectableImage(buttonAtlas.a("menu_sound_on_button"),
                buttonAtlas.a("menu_sound_on_down_button"),
                buttonAtlas.a("menu_sound_off_button"),
                buttonAtlas.a("menu_sound_off_down_button"));
        soundButton.a(new SoundClickListener(this));
        // The sound button's selected state starts from the stored sound setting.
        soundButton.setSelected(GameServices.getSoundSetting().getValue());
        stage.a(soundButton);
        menuButtons.add(soundButton);

        if (GameServices.getGameState().isShopAvailable()) {
            button = new PressableImage(buttonAtlas.a("shop_button"),
                    buttonAtlas.a("shop_down_button"));
            button.a(new MenuShopClickListener(this));
            stage.a(button);
            menuButtons.add(button);
        }

        creditsButton = new PressableImage(buttonAtlas.a("credits_button"),
                buttonAtlas.a("credits_down_button"));
        creditsButton.a(new CreditsClickListener(this));
        stage.a(creditsButton);
        menuButtons.add(creditsButton);

        // The rate button is kept out of menuButtons and placed on its own in a(int,int).
        if (GameServices.getGameState().canShowRatePrompt()) {
            rateButton = new ScalableImage(buttonAtlas.a("rate_button"));
            rateButton.a(new RateClickListener(this));
            stage.a(rateButton);
        }
    }

    /**
     * Shows the quit confirmation dialog, or leaves when it is already open.
     */
    @Override
    protected void onBack() {
        // quitDialog is never cleared in this class, so while it is set every back press quits.
        if (quitDialog == null) {
            GameServices.getAudioManager().playClick();
            quitDialog = new ConfirmPopup(dialogAtlas,
                    GameServices.getStrings().getString("quit_confirmation"),
                    new QuitDialogListener(this));
            quitDialog.recenter();
            quitDialog.fitToSize(touchX, touchY);
            stage.a(quitDialog);
        } else {
            game.quitGame();
        }
    }

    @Override
    public void a(int width, int height) {
        super.a(width, height);
        backgroundImage.b(touchX, touchY);
        backgroundImage.p();
        bottomImage.b(touchX, bottomImage.t() * touchX /  bottomImage.a_());
        bottomImage.p();

        float y;
        // Sums the heights of the fixed parts (play button, 1% of touchY, logo, first menu button,
        // bottom image), so freeSpace is the height left over for gaps.
        y = playButton.i() + touchY * 0.01f + logoImage.i();
        if (menuButtons.size() > 0) {
            y = y + ((b_2) menuButtons.get(0)).i();
        }
        y += bottomImage.i();
        float freeSpace = touchY - y;

        // 40% of freeSpace goes above the logo and another 40% between the logo and the play
        // button.
        logoImage.a(
                (touchX - logoImage.h()) * 0.5f,
                touchY - logoImage.i() - freeSpace * 0.4f);
        // The shine image is centred on the logo.
        shineImage.a(
                logoImage.f() + (logoImage.h() - shineImage.h()) * 0.5f,
                logoImage.g() + (logoImage.i() - shineImage.i()) * 0.5f);
        playButton.a(
                (touchX - playButton.h()) * 0.5f,
                logoImage.g() - playButton.i() - freeSpace * 0.4f);

        if (quitDialog != null) {
            quitDialog.fitToSize(touchX, touchY);
        }
        if (rateButton != null) {
            rateButton.a(touchX * 0.6f, 0);
        }

        int size = menuButtons.size();
        if (size == 1) {
            b_2 button = (b_2) menuButtons.get(0);
            button.a(playButton.f() + (playButton.h() - button.h()) * 0.5f,
                    playButton.g() - playButton.i() + touchY * 0.01f);
        } else if (size == 2) {
            b_2 button1 = (b_2) menuButtons.get(0);
            b_2 button2 = (b_2) menuButtons.get(1);
            // Two buttons sit at 35% and 65% of touchX, each moved 10 units toward the centre,
            // with the row raised by 40% of the first button's height.
            y = playButton.g() - playButton.i() - touchY * 0.02f + button1.i() * 0.4f;
            button1.a(touchX * 0.35f - button1.h() * 0.5f + 10, y);
            button2.a(touchX * 0.65f - button2.h() * 0.5f - 10, y);
        } else if (size == 3) {
            b_2 button0 = (b_2) menuButtons.get(0);
            b_2 button1 = (b_2) menuButtons.get(1);
            b_2 button2 = (b_2) menuButtons.get(2);
            // With three buttons the middle one (the shop) is centred under the play button. Sound
            // and credits sit at 25% and 75% of touchX, 40% of the sound button's height above it.
            button1.a(playButton.f() + (playButton.h() - button1.h()) * 0.5f,
                    playButton.g() - playButton.i() + touchY * 0.01f);
            y = button1.g() + button0.i() * 0.4f;
            button0.a(touchX * 0.25f - button0.h() * 0.5f + 10, y);
            button2.a(touchX * 0.75f - button2.h() * 0.5f - 10, y);
        }
    }

    /*
     * @param delta the time in seconds since the last render.
     */
    @Override
    public void a(float delta) {
        // Passes delta * 10 to the shine image's g(), which is 0.16 for a 16 ms frame, before the
        // base class runs.
        shineImage.g(delta * 10);
        shineImage.p();
        super.a(delta);
    }

    @Override
    public void dispose() {
        super.dispose();
    }
}
