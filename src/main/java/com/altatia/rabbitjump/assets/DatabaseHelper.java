/*
 * Keeps the game's SQLite file in step with the copy bundled in the app assets, and reads and
 * writes the player's progress in it. prepare recopies the asset when the version stored in Prefs
 * differs from the version resource. Each copy reads the current worlds and levels first and
 * writes their progress back into the fresh file. getWorlds turns the two tables into LevelData
 * and LevelInfo lists, and saveLevel and saveWorld update single rows. Each of these opens the
 * file through openDatabase and closes it afterwards.
 */
package com.altatia.rabbitjump.assets;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.altatia.rabbitjump.R;
import com.altatia.rabbitjump.level2.LevelData;
import com.altatia.rabbitjump.level2.LevelInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Directory of the database file with a trailing slash; static, reset by every constructor
	 * call.
	 */
	private static String dataPath;
	private static String databaseName = "bunny.sqlite";
	private final Context context;
	private SQLiteDatabase database;
	/**
	 * prepare clears this after a failed copy or open, so copyFromAssets skips its up-to-date
	 * shortcut and copies again.
	 */
	private boolean ready = true;
	
	public DatabaseHelper(Context context) {
		super(context, DatabaseHelper.databaseName, null, 1);
		this.context = context;
        DatabaseHelper.dataPath = this.context.getDatabasePath(DatabaseHelper.databaseName).getParent() + "/";
	}
	
	/**
	 * Only the first copy is followed by a test open, and the handle it opens stays open.
	 */
	public final void prepare() {
		if(!this.isUpToDate()) {
			boolean updated;
			updated = this.copyFromAssets();
			try {
				this.openDatabase();
			} catch(SQLException error) {
				updated = false;
			}
			if(!updated) {
				this.ready = false;
				this.copyFromAssets();
			}
		}
	}
	
	// Replaces the database with the bundled copy, carrying the player's progress over.
	private boolean copyFromAssets() {
		if(this.isUpToDate() && this.ready) {
			return true;
		}
		// Opens the helper's connection, which creates an empty database file when none exists
		// yet.
		this.getReadableDatabase();
		Context context;
        ArrayList worlds;
        InputStream input = null;
        String db_file_name;
        OutputStream output = null;
        byte[] buf;
		int len;
		
		try {
	        context = this.context;
	        // Progress is read before the asset overwrites the file, and getWorlds closes every
	        // connection before returning. On a fresh empty file its query fails, is logged and
	        // yields an empty list.
	        worlds = this.getWorlds();
	        input = context.getAssets().open(DatabaseHelper.databaseName);
	        db_file_name = DatabaseHelper.dataPath + DatabaseHelper.databaseName;
	        output = new FileOutputStream(db_file_name);
	        buf = new byte[1024];
	        // Copies in 1024-byte chunks until read returns -1 at end of stream.
	        while(true) {
	        	len = input.read(buf);
	        	if(len <= 0) {
	        		break;
	        	}
	        	output.write(buf, 0, len);
	        }
	        output.flush();
	        output.close();
	        input.close();
	        // Progress is restored and the version recorded only after a full copy, so a failed
	        // copy leaves isUpToDate false and the next prepare tries again.
	        this.saveStateData(worlds);
	        Prefs.setInt("database_version", this.context.getResources().getInteger(R.integer.database_version));
	        this.ready = true;
		} catch(IOException error) {
			try {
				if(input != null) input.close();
				if(output != null) output.close();
			} catch(IOException closeError) {
			}
			return false;
		}
        return true;
	}
	
	/**
	 * True only when the file exists and the stored database_version equals the resource value. A
	 * missing key counts as outdated, and a stored 3 against a resource 4 gives false.
	 */
	private boolean isUpToDate() {
		boolean exists;
		boolean isUpToDate;
		
		isUpToDate = true;
		exists = new File(DatabaseHelper.dataPath + DatabaseHelper.databaseName).exists();
		if(exists) {
			boolean outdated;
			
			outdated = true;
			if(Prefs.contains("database_version")) {
				int version;
				
				version = this.context.getResources().getInteger(R.integer.database_version);
				outdated = (Prefs.getInt("database_version") != version);
			}
			if(outdated) {
				isUpToDate = false;
			}
		} else {
			isUpToDate = false;
		}
		return isUpToDate;
	}
	
	private void openDatabase() {
		// Opens read-write on the file itself rather than through the helper, so onCreate and
		// onUpgrade never run here.
		if(this.database == null || this.database.isOpen() == false) {
			this.database = SQLiteDatabase.openDatabase(
				DatabaseHelper.dataPath + DatabaseHelper.databaseName,
				null,
				SQLiteDatabase.OPEN_READWRITE
			);
		}
	}
	
	@Override
	public final synchronized void close() {
		if(this.database != null) {
			this.database.close();
		}
		super.close();
	}
	
	@Override
	public final void onCreate(SQLiteDatabase db) {
	}
	
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	/**
	 * A world counts as accessible when the world before it is unlocked, and the first always is:
	 * world states 1, 0, 0 give true, true, false. On SQLException it logs and returns the worlds
	 * built so far, and the database is closed either way.
	 */
	public final ArrayList getWorlds() {
		this.openDatabase();
		int numWorlds;
		int numLevels;
		ArrayList worlds = new ArrayList();
		boolean accessible;
		boolean unlocked;
		Cursor world_curs;
		Cursor level_curs;
		
		try {
			world_curs = this.database.rawQuery("SELECT _id, name, price, state FROM worlds ORDER BY _id", new String[]{});
			numWorlds = world_curs.getCount();
			world_curs.moveToFirst();
			accessible = true;
			for(int w = 0 ; w < numWorlds ; w++) {
				level_curs = this.database.rawQuery(
					"SELECT _id, name, build, max_stars, collected_stars, best_time, state, num_tutorials FROM levels WHERE world_id=? ORDER BY _id, position",
					new String[]{String.valueOf(w)}
				);
				numLevels = level_curs.getCount();
				ArrayList levels = new ArrayList();
				boolean reachable;
				unlocked = (world_curs.getInt(3) > 0);
				int totalMaxStars;
				totalMaxStars = 0;
				int totalStars;
				totalStars = 0;
				int numBuild;
				numBuild = 0;
				// A level is reachable unless the level before it is NOT_COMPLETED. For states A,
				// NOT_COMPLETED, B that gives true, true, false.
				reachable = true;
				level_curs.moveToFirst();
				for(int l = 0 ; l < numLevels ; l++) {
					int levelState;
					int maxStars;
					levelState = level_curs.getInt(6);
					// Per-world totals: max_stars 3 and 3 with collected_stars 2 and 0 give 6 and
					// 2.
					maxStars = level_curs.getInt(3);
					totalMaxStars += maxStars;
					totalStars += level_curs.getInt(4);
					// The second argument is the position within the world, not the _id.
					levels.add(new LevelInfo(
						level_curs.getInt(0),
						l,
						level_curs.getString(1),
						levelState,
						reachable,
						maxStars,
						level_curs.getInt(4),
						level_curs.getInt(5),
						level_curs.getInt(7),
						level_curs.getString(2)
					));
					if(levelState == LevelInfo.NOT_COMPLETED) {
						reachable = false;
					} else {
						reachable = true;
					}
					if(levelState == LevelInfo.COMPLETED) {
						numBuild++;
					}
					level_curs.moveToNext();
				}
				level_curs.close();
				worlds.add(new LevelData(
					world_curs.getInt(0),
					world_curs.getString(1),
					world_curs.getInt(2),
					levels,
					unlocked,
					accessible,
					numBuild,
					totalMaxStars,
					totalStars
				));
				accessible = unlocked;
				world_curs.moveToNext();
			}
			world_curs.close();
		} catch(SQLException error) {
			Log.d("bunny", "DataBaseHelper.getWorlds(), error: " + error.toString());
		}
		this.close();
		return worlds;
	}
	
	public final void saveLevel(LevelInfo level) {
		this.openDatabase();
		// collectedStars goes to collected_stars, bestTime to best_time, and status to state, for
		// the row whose _id is level.index.
		this.database.execSQL(
			"UPDATE levels SET collected_stars="
			+ level.collectedStars
			+", best_time="
			+ level.bestTime
			+", state="
			+ level.status
			+" WHERE _id="
			+ level.index
		);
		this.close();
	}
	
	/**
	 * Stores unlocked as 1 and locked as 0, matching the state > 0 test in getWorlds.
	 */
	public final void saveWorld(LevelData world) {
		int value;
		
		this.openDatabase();
		value = 0;
		if(world.unlocked) {
			value = 1;
		}
		this.database.execSQL(
			"UPDATE worlds SET state="
			+ value
			+" WHERE _id="
			+ world.id
		);
		this.close();
	}
	
	/**
	 * Builds one UPDATE for all worlds and one for all levels from CASE _id branches. For world 1
	 * unlocked and world 2 locked, the first is UPDATE worlds SET state = CASE _id WHEN 1 THEN 1
	 * WHEN 2 THEN 0 END WHERE _id IN (1,2).
	 */
	private void saveStateData(ArrayList worlds) {
		this.openDatabase();
		String levelsBestSQL = "best_time = CASE _id ";
		String levelsStarsSQL = "collected_stars = CASE _id ";
		String levelsStateSQL = "state = CASE _id ";
		String levelsSQL = "WHERE _id IN (";
		String worldsSQL_2 = "END WHERE _id IN (";
		String worldsSQL = "UPDATE worlds SET state = CASE _id ";
		boolean needToUpdateLevels;
		int numWorlds;
		
		needToUpdateLevels = false;
		numWorlds = worlds.size();
		for(int w = 0 ; w < numWorlds ; w++) {
			LevelData world;
			int numLevels;
			
			world = (LevelData)worlds.get(w);
			worldsSQL = worldsSQL + "WHEN " + ((LevelData)worlds.get(w)).id + " THEN " + (world.unlocked ? 1 : 0) + " ";
			worldsSQL_2 = worldsSQL_2 + world.id + ",";
			numLevels = world.levels.size();
			for(int l = 0 ; l < numLevels ; l++) {
				LevelInfo level;
				
				level = (LevelInfo)world.levels.get(l);
				// NOT_COMPLETED levels are left out, so they keep the values from the bundled file.
				if(level.status != LevelInfo.NOT_COMPLETED) {
					// Level 5 with best time 30 adds WHEN 5 THEN 30 to the best_time CASE and 5 to
					// the id list.
					levelsBestSQL = levelsBestSQL + "WHEN " + level.index + " THEN " + level.bestTime + " ";
					levelsStarsSQL = levelsStarsSQL + "WHEN " + level.index + " THEN " + level.collectedStars + " ";
					levelsStateSQL = levelsStateSQL + "WHEN " + level.index + " THEN " + level.status + " ";
					levelsSQL = levelsSQL + level.index + ",";
					needToUpdateLevels = true;
				}
			}
		}
		// Drops the trailing comma left by the loop.
		worldsSQL_2 = worldsSQL_2.substring(0, worldsSQL_2.length() - 1) + ")";
		levelsBestSQL = levelsBestSQL + "END, ";
		levelsStarsSQL = levelsStarsSQL + "END, ";
		levelsStateSQL = levelsStateSQL + "END ";
		levelsSQL = levelsSQL.substring(0, levelsSQL.length() - 1) + ")";
		try {
			// Failures are logged separately, so a failed worlds update does not stop the levels
			// update.
			this.database.execSQL(worldsSQL + worldsSQL_2);
		} catch(SQLException error) {
			Log.d("bunny", "DataBaseHelper.saveStateData(), error: " + error.toString());
		}
		// Skipped when every level is NOT_COMPLETED, since the id list would be empty.
		if(needToUpdateLevels) {
			try {
				this.database.execSQL("UPDATE levels SET " + levelsBestSQL + levelsStarsSQL + levelsStateSQL + levelsSQL);
			} catch(SQLException error) {
				Log.d("bunny", "DataBaseHelper.saveStateData(), error: " + error.toString());
			}
		}
		this.close();
	}
}
