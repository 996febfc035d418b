/*
 * Checks how DatabaseHelper manages the stored bunny.sqlite file. A missing file is copied from
 * the bundled one, and a file at the current version is kept. An outdated file is recopied with
 * player progress carried over, and a failed copy is retried. changeCityPrice edits the stored
 * file directly, so a recopy can be told apart from a kept file.
 */
package com.altatia.rabbitjump.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;

import com.altatia.rabbitjump.GameTest;
import com.altatia.rabbitjump.level2.LevelData;
import com.altatia.rabbitjump.level2.LevelInfo;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DatabaseHelperTest extends GameTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Prefs is set up on the same preferences before any helper runs, because the stored
        // database_version decides whether prepare recopies the file.
        Prefs.initialize(app.getSharedPreferences("rabbitjump", Context.MODE_PRIVATE));
    }

    private ArrayList prepared(Context context) {
        DatabaseHelper helper = new DatabaseHelper(context);
        helper.prepare();
        return helper.getWorlds();
    }

    private int cityPrice(ArrayList worlds) {
        // The second world's coins hold the price of the row with _id 1, which is the row
        // changeCityPrice sets to 5.
        return ((LevelData) worlds.get(1)).coins;
    }

    /** Makes the stored file differ from the bundled one. */
    private void changeCityPrice() {
        // Flags 0 opens the file read-write, at the database path the helper's data comes from.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("bunny.sqlite").getPath(), null, 0);
        db.execSQL("UPDATE worlds SET price = ? WHERE _id = ?", new Object[] {5, 1});
        db.close();
    }

    @Test
    public void missingFileIsCopiedAndCurrentFileKept() {
        assertEquals(4, prepared(app).size());
        // After the first copy the stored version is 1, and a file at this version is kept, so the
        // edited price 5 survives the next prepare.
        assertEquals(1, Prefs.getInt("database_version"));
        changeCityPrice();
        assertEquals(5, cityPrice(prepared(app)));
    }

    @Test
    public void outdatedFileIsRecopiedKeepingProgress() {
        DatabaseHelper helper = new DatabaseHelper(app);
        helper.prepare();
        ArrayList worlds = helper.getWorlds();
        LevelInfo first = (LevelInfo) ((LevelData) worlds.get(0)).levels.get(0);
        first.status = LevelInfo.COMPLETED;
        first.collectedStars = 2;
        first.bestTime = 7;
        helper.saveLevel(first);
        ((LevelData) worlds.get(1)).unlocked = true;
        helper.saveWorld((LevelData) worlds.get(1));
        changeCityPrice();
        // Version 0 marks the stored file as outdated, so prepare recopies it. The price returns
        // to the bundled 2000, while the saved level result and the world unlock remain.
        Prefs.setInt("database_version", 0);
        worlds = prepared(app);
        assertEquals(2000, cityPrice(worlds));
        first = (LevelInfo) ((LevelData) worlds.get(0)).levels.get(0);
        assertEquals(LevelInfo.COMPLETED, first.status);
        assertEquals(2, first.collectedStars);
        assertEquals(7, first.bestTime);
        assertTrue(((LevelData) worlds.get(1)).unlocked);
    }

    @Test
    public void failedCopyIsRetried() {
        // The first asset lookup fails to find the bundled file.
        ArrayList worlds = prepared(new ContextWrapper(app) {
            private int calls;

            @Override
            public AssetManager getAssets() {
                // Only the first call gets the system assets, which lack the bundled file. Later
                // calls get the app's own, so four worlds show the copy was tried again.
                return calls++ == 0 ? Resources.getSystem().getAssets() : super.getAssets();
            }
        });
        assertEquals(4, worlds.size());
    }
}
