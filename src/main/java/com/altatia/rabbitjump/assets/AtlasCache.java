/*
 * Loads asset objects from paths built as "data/" + folder + file name, with the folders and two
 * screen flags chosen by setDensity. Call setDensity before any getter, because caches are not
 * rebuilt when the folders change. The world, background and overlay getters each keep one object
 * for the last index asked for, and call b() on the one they replace. The menu, popup, tutorial
 * and shared background objects are built once and then reused, and the create methods build a new
 * object on every call.
 */
package com.altatia.rabbitjump.assets;

import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.h;

public final class AtlasCache {

	private i worldAtlas;

	private i worldBackgroundAtlas;

	private i overlayAtlas;

	private i menuAtlas;

	private i popupAtlas;

	private i tutorialAtlas;

	private i sharedBackgroundAtlas;

	/**
	 * A value of -1 means nothing is cached yet, since the loading indices are 0 to 3.
	 */
	private int worldIndex = -1;

	private int backgroundIndex = -1;

	private int overlayIndex = -1;

	/**
	 * These defaults equal what setDensity(2) sets.
	 */
	private int density = 2;

	private boolean highDensity;

	private String menuFolder = "640/";

	private String worldFolder = "640/";

	private boolean tallScreen = false;

	/**
	 * Only 1 to 4 are handled; any other value is stored in density but leaves the folders and
	 * flags as they were. Density 3 is the only case that splits the folders, reading menus from
	 * "640/" and world art from "800/".
	 */
	public final void setDensity(int d) {
		density = d;
		if (density == 1) {
			menuFolder = "320/";
			worldFolder = "320/";
			tallScreen = false;
			highDensity = false;
		} else if (density == 2) {
			menuFolder = "640/";
			worldFolder = "640/";
			tallScreen = false;
			highDensity = false;
		} else if (density == 3) {
			menuFolder = "640/";
			worldFolder = "800/";
			tallScreen = true;
			highDensity = false;
		} else if (density == 4) {
			menuFolder = "1600/";
			worldFolder = "1600/";
			tallScreen = true;
			highDensity = true;
		}
	}

	/**
	 * When i equals worldIndex, the cached object is returned without building anything. Otherwise
	 * 0 to 3 pick game_world1 to game_world4, e.g. i=1 at density 2 reads
	 * "data/640/game_world2.atlas". Any other index returns null and keeps the current cache.
	 */
	public final i getWorldAtlas(int i) {
		i atlas = null;
		if (worldIndex == i)
			atlas = worldAtlas;
		else {
			if (i == 0)
				atlas = new i(h.e.b((new StringBuilder("data/")).append(worldFolder).append("game_world1.atlas").toString()));
			else if (i == 1)
				atlas = new i(h.e.b((new StringBuilder("data/")).append(worldFolder).append("game_world2.atlas").toString()));
			else if (i == 2)
				atlas = new i(h.e.b((new StringBuilder("data/")).append(worldFolder).append("game_world3.atlas").toString()));
			else if (i == 3)
				atlas = new i(h.e.b((new StringBuilder("data/")).append(worldFolder).append("game_world4.atlas").toString()));
			// The old object gets b() only after the new one is built, so a constructor that
			// throws leaves the cache as it was.
			if (atlas != null) {
				if (worldAtlas != null)
					worldAtlas.b();
				worldAtlas = atlas;
				worldIndex = i;
			}
		}
		return atlas;
	}

	/**
	 * Uses the same caching and swap as getWorldAtlas, over the game_world_background1 to 4 files.
	 */
	public final i getBackgroundAtlas(int i) {
		i atlas = null;
		if (backgroundIndex == i)
			atlas = worldBackgroundAtlas;
		else {
			if (i == 0)
				atlas = new i(h.e.b((new StringBuilder("data/")).append(worldFolder).append("game_world_background1.atlas").toString()));
			else if (i == 1)
				atlas = new i(h.e.b((new StringBuilder("data/")).append(worldFolder).append("game_world_background2.atlas").toString()));
			else if (i == 2)
				atlas = new i(h.e.b((new StringBuilder("data/")).append(worldFolder).append("game_world_background3.atlas").toString()));
			else if (i == 3)
				atlas = new i(h.e.b((new StringBuilder("data/")).append(worldFolder).append("game_world_background4.atlas").toString()));
			if (atlas != null) {
				if (worldBackgroundAtlas != null)
					worldBackgroundAtlas.b();
				worldBackgroundAtlas = atlas;
				backgroundIndex = i;
			}
		}
		return atlas;
	}

	/**
	 * Uses the same pattern for game_world_overlay1 to 4, with its own index and slot.
	 */
	public final i getOverlayAtlas(int i) {
		i atlas = null;
		if (overlayIndex == i)
			atlas = overlayAtlas;
		else {
			if (i == 0)
				atlas = new i(h.e.b((new StringBuilder("data/")).append(worldFolder).append("game_world_overlay1.atlas").toString()));
			else if (i == 1)
				atlas = new i(h.e.b((new StringBuilder("data/")).append(worldFolder).append("game_world_overlay2.atlas").toString()));
			else if (i == 2)
				atlas = new i(h.e.b((new StringBuilder("data/")).append(worldFolder).append("game_world_overlay3.atlas").toString()));
			else if (i == 3)
				atlas = new i(h.e.b((new StringBuilder("data/")).append(worldFolder).append("game_world_overlay4.atlas").toString()));
			if (atlas != null) {
				if (overlayAtlas != null)
					overlayAtlas.b();
				overlayAtlas = atlas;
				overlayIndex = i;
			}
		}
		return atlas;
	}

	/**
	 * Built on the first call and reused afterwards, so the folder in effect at that first call is
	 * kept.
	 */
	public final i getMenuAtlas() {
		if (menuAtlas == null)
			menuAtlas = new i(h.e.b((new StringBuilder("data/")).append(menuFolder).append("menu.atlas").toString()));
		return menuAtlas;
	}

	public final i getPopupAtlas() {
		if (popupAtlas == null)
			popupAtlas = new i(h.e.b((new StringBuilder("data/")).append(menuFolder).append("popup.atlas").toString()));
		return popupAtlas;
	}

	public final i getTutorialAtlas() {
		if (tutorialAtlas == null)
			tutorialAtlas = new i(h.e.b((new StringBuilder("data/")).append(menuFolder).append("tutorial.atlas").toString()));
		return tutorialAtlas;
	}

	/**
	 * Reads from the world folder, unlike the other lazily built getters.
	 */
	public final i getSharedBackgroundAtlas() {
		if (sharedBackgroundAtlas == null)
			sharedBackgroundAtlas = new i(h.e.b((new StringBuilder("data/")).append(worldFolder).append("background.atlas").toString()));
		return sharedBackgroundAtlas;
	}

	/**
	 * Nothing is stored here, so each call builds a new object and dispose() never reaches it; the
	 * comics and credits methods below work the same way.
	 */
	public final i createLoadingAtlas() {
		return new i(h.e.b((new StringBuilder("data/")).append(menuFolder).append("loading.atlas").toString()));
	}

	public final i createComicsAtlas() {
		return new i(h.e.b((new StringBuilder("data/")).append(worldFolder).append("comics.atlas").toString()));
	}

	public final i createCreditsAtlas() {
		return new i(h.e.b((new StringBuilder("data/")).append(menuFolder).append("credits.atlas").toString()));
	}

	public final String getMenuFolder() {
		return menuFolder;
	}

	public final boolean isTallScreen() {
		return tallScreen;
	}

	public final boolean isHighDensity() {
		return highDensity;
	}

	/**
	 * Calls b() on every cached object that has been built.
	 */
	public final void dispose() {
		if (worldAtlas != null)
			worldAtlas.b();
		if (worldBackgroundAtlas != null)
			worldBackgroundAtlas.b();
		if (overlayAtlas != null)
			overlayAtlas.b();
		if (menuAtlas != null)
			menuAtlas.b();
		if (popupAtlas != null)
			popupAtlas.b();
		if (sharedBackgroundAtlas != null)
			sharedBackgroundAtlas.b();
		if (tutorialAtlas != null) {
			tutorialAtlas.b();
			tutorialAtlas = null;
		}
	}

}
