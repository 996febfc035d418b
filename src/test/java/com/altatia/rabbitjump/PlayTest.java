/*
 * Plays the first level of each of the four worlds by arrow keys, screen taps and a swipe. After
 * each move it checks the rabbit's private state: position.g, step, state, variant, and also the
 * lanes and the collected stars. The helpers blocked, won, restart and lost build the runs. lost
 * expects state 7 and a variant that records how the run ended.
 */
package com.altatia.rabbitjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.view.MotionEvent;

import com.altatia.rabbitjump.level.Item;
import com.altatia.rabbitjump.level.Rabbit;
import com.altatia.rabbitjump.level.Row;
import com.altatia.rabbitjump.screens.GameScreen;
import com.altatia.rabbitjump.screens.MainMenuScreen;
import com.altatia.rabbitjump.ui.WinDialog;
import com.badlogic.gdx.h;

import org.junit.Test;

public class PlayTest extends LevelTest {
    /** Hops up into the rock, which throws the rabbit back. */
    private void blocked() {
        hops("U");
        // A blocked hop leaves position.g at 5 and step at 0.
        assertEquals(5, world().player.position.g, 0);
        assertEquals(0, world().player.step);
    }

    /** Hops on over the road and a log to the carrot, collecting the three stars. */
    private void won(String keys) {
        hops(keys);
        assertTrue(overlay() instanceof WinDialog);
        assertEquals(3, world().collected.size());
    }

    private void restart() {
        ((GameScreen) screen()).restart();
        run(0.2f);
    }

    /** Ends the run with the given hops and wait, then checks how the rabbit was lost. */
    private void lost(String keys, float wait, int variant) {
        hops(keys);
        run(wait);
        assertEquals(7, world().player.state);
        assertEquals(variant, world().player.variant);
    }

    @Test
    public void forestFromTheMenuPlaysBySwipeKeyAndZoneAndACarEndsTheRun() {
        startToMenu();
        tap(((MainMenuScreen) screen()).playButton);
        tap(get(screen(), "worldPanel"));
        tapLevel(0);
        tap(get(screen(), "confirmButton"));
        // The back key closes the tutorial that opens on a first start, leaving the game screen in
        // state 0.
        key(4);
        assertTrue(screen() instanceof GameScreen);
        assertEquals(0, state());
        // The touches below are placed as fractions of these pixel sizes, so they land in the same
        // places on any screen.
        int w = h.b.getWidth(), ht = h.b.getHeight();
        blocked();
        // A tap at four fifths of the width, with no movement, hops right and moves position.g
        // from 5 to 6.
        touch(MotionEvent.ACTION_DOWN, w * 4 / 5, ht / 2);
        touch(MotionEvent.ACTION_UP, w * 4 / 5, ht / 2);
        run(0.45f);
        assertEquals(6, world().player.position.g, 0);
        // A 40 px upward drag over 0.05 s near the bottom counts as an upward swipe and raises
        // step from 0 to 1.
        drag(w / 2, ht * 9 / 10, w / 2, ht * 9 / 10 - 40, 0.05f);
        run(0.4f);
        assertEquals(1, world().player.step);
        won("UULUU");
        restart();
        // After RUU a car ends the run within 2.5 s, with variant 1.
        lost("RUU", 2.5f, 1);
    }

    @Test
    public void forestDrawsAThreeLogOfAnyType() {
        // start() creates the database file first, so the build of level 0 can be edited before
        // play() opens the worlds.
        start();
        SQLiteDatabase db = db();
        // Only the item written as "s":3,"t":0 changes, to "t":1, so the check can see that the
        // type is taken from the build.
        db.execSQL("UPDATE levels SET build = replace(build, ?, ?) WHERE _id = 0", new Object[] {"\"s\":3,\"t\":0", "\"s\":3,\"t\":1"});
        db.close();
        play(0, 0);
        tap(get(screen(), "confirmButton"), GameScreen.class);
        run(0.5f);
        assertEquals(1, ((Item) ((Row) world().lanes.get(4)).items.get(0)).variant);
    }

    @Test
    public void cityRatDivesUnderTheRabbit() {
        play(1, 0);
        key(4);
        hops("RUUURRRU");
        // The rabbit is still alive (state 0) after these hops, and the rat ends the run 0.8 s
        // later with no further hop.
        assertEquals(0, world().player.state);
        lost("", 0.8f, 0);
    }

    @Test
    public void wildWestLogCarriesAndWaterOffItEndsTheRun() {
        play(2, 0);
        hops("RUUULU");
        Rabbit rabbit = world().player;
        float x = rabbit.position.g;
        run(1);
        // Standing on the log, position.g drifts by about 0.25 per second, to within 0.02.
        assertEquals(x - 0.25f, rabbit.position.g, 0.02f);
        restart();
        // The last hop, RU after the log, lands in water, and the run ends within 0.1 s.
        lost("RUUURU", 0.1f, 0);
    }

    @Test
    public void pirateLagoonBulletEndsTheRunAndTheMusicStopsOnTheGrid() {
        play(3, 0);
        assertTrue(musicPlaying());
        lost("LLL", 1, 2);
        // Back from the lost run leads to the grid, where the music stops; entering the level
        // starts it again.
        key(4);
        assertFalse(musicPlaying());
        tapLevel(0);
        assertTrue(musicPlaying());
    }
}
