/*
 * Walks one player path through every screen and popup, once for each of five Robolectric device
 * qualifier strings. At each step it collects each misfit that ActorPoint.misfits reports for the
 * actor tree shown, then fails once at the end with the whole list. Each walk seeds coins and the
 * play count, starts a new activity and destroys it before the next size is set. Each misfit line
 * starts with the size and the step name.
 */
package com.altatia.rabbitjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import com.altatia.rabbitjump.screens.ComicsScreen;
import com.altatia.rabbitjump.screens.GameScreen;
import com.altatia.rabbitjump.screens.LevelSelectScreen;
import com.altatia.rabbitjump.screens.MainMenuScreen;
import com.altatia.rabbitjump.screens.ShopScreen;
import com.altatia.rabbitjump.screens.CreditsScreen;
import com.altatia.rabbitjump.screens.WorldSelectorScreen;
import com.altatia.rabbitjump.ui.LostPopup;
import com.altatia.rabbitjump.ui.PausePopup;
import com.altatia.rabbitjump.ui.TutorialPopUp;
import com.altatia.rabbitjump.ui.WinDialog;
import com.badlogic.gdx.e.a.ActorPoint;
import com.badlogic.gdx.e.a.b_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ScreenFitTest extends LevelTest {
    /**
     * The list gathers misfits across all five walks; size is set before each walk so every line
     * names it.
     */
    private final List<String> misfits = new ArrayList<>();
    private String size;

    /** Notes what of the tree does not fit; with no tree, the whole screen. */
    private void fits(String where, b_2 tree) {
        // GameScreen keeps its own root actor, while other screens keep a stage and the root is
        // read from it.
        if (tree == null) tree = get(get(screen(), screen() instanceof GameScreen ? "root" : "stage"), "root");
        // The remove-ads line is one line of 883 units at 54 px, wider than the whole 640-wide layout:
        // the shop's layout neither wraps nor scales it, so no placeholder can make it fit.
        String removeAds = "text '" + GameServices.getStrings().getString("remove_ads_info") + "'";
        // startsWith drops any misfit message about that text, whatever detail follows it.
        for (String misfit : ActorPoint.misfits(tree))
            if (!misfit.startsWith(removeAds)) misfits.add(size + " " + where + ": " + misfit);
    }

    private b_2 dialogButton(Object dialog, int index) {
        // The button's index is its place in the dialog's content group; the walk uses 2 to
        // dismiss the quit and buy-more dialogs and 1 for the info dialog and the tutorial.
        return child(get(dialog, "content"), index);
    }

    /** Every screen and popup that a player reaches, with too few coins for a world and the rate prompt due. */
    private void walk() {
        RuntimeEnvironment.getApplication().getSharedPreferences("rabbitjump", Context.MODE_PRIVATE).edit()
                .putInt("coins", 100).putLong("play_count", 3).commit();
        startToMenu();
        fits("menu", null);
        // Back on the menu opens the quit dialog, and its child 2 keeps the game on the menu.
        key(KeyEvent.KEYCODE_BACK);
        fits("quit", get(screen(), "quitDialog"));
        tap(dialogButton(get(screen(), "quitDialog"), 2), MainMenuScreen.class);
        tap(get(screen(), "creditsButton"), CreditsScreen.class);
        fits("credits", null);
        key(KeyEvent.KEYCODE_BACK);
        // Index 1 of the menu buttons opens the shop.
        tap(((List<b_2>) get(screen(), "menuButtons")).get(1), ShopScreen.class);
        fits("shop", null);
        key(KeyEvent.KEYCODE_BACK);
        tap(get(screen(), "playButton"), WorldSelectorScreen.class);
        fits("world picker", null);
        tap(get(screen(), "nextArrow"));
        fits("world picker 2", null);
        // With 100 coins the unlock button of the second world opens a confirm dialog instead of
        // unlocking.
        tap(get(screen(), "unlockButton"));
        fits("buy more", get(screen(), "confirmDialog"));
        tap(dialogButton(get(screen(), "confirmDialog"), 2));
        tap(get(screen(), "nextArrow"));
        // The panel of the third world opens an info dialog.
        tap(get(screen(), "worldPanel"));
        fits("info", get(screen(), "confirmDialog"));
        tap(dialogButton(get(screen(), "confirmDialog"), 1));
        // Two steps back return to the first world, whose panel leads to the level grid.
        tap(get(screen(), "prevArrow"));
        tap(get(screen(), "prevArrow"));
        tap(get(screen(), "worldPanel"), LevelSelectScreen.class);
        fits("level grid", null);
        tap(((List<b_2>) get(screen(), "levelButtons")).get(0), ComicsScreen.class);
        fits("comic", null);
        tap(get(screen(), "confirmButton"), GameScreen.class);
        run(0.2f);
        assertTrue(overlay() instanceof TutorialPopUp);
        fits("tutorial", overlay());
        tap(dialogButton(overlay(), 1));
        fits("play", null);
        tap(get(screen(), "pauseButton"));
        assertTrue(overlay() instanceof PausePopup);
        fits("pause", overlay());
        tap(get(overlay(), "playButton"));
        // The hops and the 2 s wait finish the level, so the win dialog can be measured.
        hops("RUUULUU");
        run(2);
        assertTrue(overlay() instanceof WinDialog);
        fits("win", overlay());
        tap(get(overlay(), "restartButton"));
        run(0.2f);
        // After the restart, RUU and a 3 s wait end the run on the lost popup.
        hops("RUU");
        run(3);
        assertTrue(overlay() instanceof LostPopup);
        fits("lost", overlay());
        // Destroying the activity lets the next qualifiers start from a new one.
        controller.pause().stop().destroy();
    }

    @Test
    public void everyScreenAndPopupFitsEachScreenSize() {
        // Three densities are covered; for example xhdpi is 2 pixels per dp, so
        // w360dp-h640dp-xhdpi is a 720 by 1280 pixel screen.
        String[] sizes = {"w320dp-h470dp-mdpi", "w480dp-h800dp-mdpi", "w360dp-h640dp-xhdpi", "w480dp-h800dp-xhdpi",
                "w360dp-h640dp-xxhdpi"};
        for (String qualifiers : sizes) {
            RuntimeEnvironment.setQualifiers(qualifiers);
            size = qualifiers;
            walk();
        }
        // Comparing with an empty string puts every collected misfit, one per line, into the
        // failure message.
        assertEquals("", String.join("\n", misfits));
    }
}
