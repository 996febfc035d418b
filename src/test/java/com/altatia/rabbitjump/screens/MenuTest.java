/*
 * Checks the main menu's sound toggle and its click, the credits scroll, and the rate button. Also
 * checks the shop button's dependence on billing setup and the quit dialog opened by back.
 */
package com.altatia.rabbitjump.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.altatia.rabbitjump.GameServices;
import com.android.vending.billing.InAppBillingService;
import com.badlogic.gdx.b.b;
import com.badlogic.gdx.e.a.b_2;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MenuTest extends ScreenTest {
    private MainMenuScreen menu() {
        return (MainMenuScreen) screen();
    }

    @Test
    public void soundButtonTogglesSoundItsLookAndTheClick() {
        startToMenu();
        b click = get(GameServices.getAudioManager(), "clickSound");
        tap(menu().soundButton);
        assertFalse(GameServices.getSoundSetting().getValue());
        assertFalse(get(menu().soundButton, "selected"));
        // The click follows the new setting, so turning sound off plays nothing and turning it
        // back on plays one click.
        assertEquals(0, click.getPlayCount());
        tap(menu().soundButton);
        assertTrue(GameServices.getSoundSetting().getValue());
        assertTrue(get(menu().soundButton, "selected"));
        assertEquals(1, click.getPlayCount());
    }

    @Test
    public void creditsOpenScrollByDragAndBackReturns() {
        startToMenu();
        tap(get(menu(), "creditsButton"));
        b_2 credits = get(get(screen(), "creditsScroll"), "widget");
        float y = credits.g();
        // Screen y runs down, so this drag moves up 100 pixels in 0.3 s. The credits widget's g()
        // must then exceed its value before the drag.
        drag(160, 300, 160, 200, 0.3f);
        assertTrue(credits.g() > y);
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(screen() instanceof MainMenuScreen);
    }

    @Test
    public void rateButtonOpensTheStorePageAndHides() {
        // A play count of 3 is stored before start so that the menu shows the rate button.
        RuntimeEnvironment.getApplication().getSharedPreferences("rabbitjump", Context.MODE_PRIVATE)
                .edit().putLong("play_count", 3).commit();
        startToMenu();
        tap(menu().rateButton);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.altatia.rabbitjump", intent.getDataString());
        assertFalse(get(menu().rateButton, "visible"));
        tap(get(menu(), "creditsButton"));
        key(KeyEvent.KEYCODE_BACK);
        assertFalse(get(menu().rateButton, "visible"));
        // Once tapped, the button stays hidden after a visit to credits. After the activity is
        // destroyed and restarted, the button is not created at all.
        controller.pause().stop().destroy();
        startToMenu();
        assertNull(menu().rateButton);
    }

    @Test
    public void shopButtonShowsOnlyWhenTheStoreIsSetUp() {
        // A non-zero setup response leaves the menu with two buttons and no shop.
        InAppBillingService.setupResponse = 3;
        startToMenu();
        assertEquals(2, ((List<?>) get(menu(), "menuButtons")).size());
    }

    @Test
    public void backAsksToQuitNoClosesYesOrBackAgainEnds() {
        startToMenu();
        key(KeyEvent.KEYCODE_BACK);
        // In the dialog's content, child 0 is the question, child 1 quits and child 2 declines.
        // Declining removes the dialog, and a second back while it is open also finishes the
        // activity.
        assertEquals("Do you really want to quit?", text(child(get(menu().quitDialog, "content"), 0)));
        tap(child(get(menu().quitDialog, "content"), 2));
        assertNull(menu().quitDialog);
        key(KeyEvent.KEYCODE_BACK);
        tap(child(get(menu().quitDialog, "content"), 1));
        assertTrue(activity.isFinishing());
        startToMenu();
        key(KeyEvent.KEYCODE_BACK);
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }
}
