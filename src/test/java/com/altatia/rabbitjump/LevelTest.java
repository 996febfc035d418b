package com.altatia.rabbitjump;

import android.database.sqlite.SQLiteDatabase;

import com.altatia.rabbitjump.level.LevelState;
import com.badlogic.gdx.e.a.b.m;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;

import java.util.List;

/** Play tests: reaches levels, presses hops and reads the play screen's private state. */
abstract class LevelTest extends GameTest {
    SQLiteDatabase db() {
        return SQLiteDatabase.openDatabase(activity.getDatabasePath("bunny.sqlite").getPath(), null, 0);
    }

    /** Starts to the menu and opens every world in the database, as a purchase stores it. */
    void open() {
        startToMenu();
        SQLiteDatabase db = db();
        db.execSQL("UPDATE worlds SET state = 1");
        db.close();
    }

    /** Taps the level in the level grid shown. */
    void tapLevel(int level) {
        tap(((List<b_2>) get(screen(), "levelButtons")).get(level));
        run(0.2f);
    }

    /** Opens the worlds and taps the level in its world's grid. */
    void play(int world, int level) {
        open();
        game.showLevelSelect(world);
        run(0.1f);
        tapLevel(level);
    }

    LevelState world() {
        return get(screen(), "world");
    }

    int state() {
        return get(screen(), "state");
    }

    b_2 overlay() {
        return get(screen(), "overlay");
    }

    boolean musicPlaying() {
        return ((com.badlogic.gdx.b.a_2) get(GameServices.getAudioManager(), "music")).e();
    }

    /** Arrow-key hops (U, D, L, R), half a second apart. */
    void hops(String keys) {
        for (char c : keys.toCharArray()) {
            key(19 + "UDLR".indexOf(c));
            run(0.4f);
        }
    }

    /** The texts and image regions that show in an actor tree, in order. */
    static String texts(b_2 actor) {
        if (actor.o().r == 0) return "";
        if (actor instanceof e) {
            String s = "";
            for (b_2 child : (List<b_2>) get(actor, "children")) s += texts(child);
            return s;
        }
        if (actor instanceof com.badlogic.gdx.e.a.a.b) return get(actor, "text") + " ";
        if (actor instanceof com.badlogic.gdx.e.a.a.a_2) return ((m) get(actor, "drawable")).region.name + " ";
        return "";
    }
}
