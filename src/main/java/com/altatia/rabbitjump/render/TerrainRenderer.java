/*
 * Draws the ground of one row from row.kind and row.lastIndex: water tiles with shine overlays,
 * grass with edge variants toward water or road, and road rows through roadLayer. The constructor
 * loads every tile set once, sizing each array from a LevelConfig count and naming its regions
 * from a matching LevelConfig int array. The value of config.isLooping chooses between
 * RoadLineRenderer and a plain LaneRenderer for road rows.
 */
package com.altatia.rabbitjump.render;

import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.utils.Disposable;
import com.altatia.rabbitjump.level.LevelConfig;
import com.altatia.rabbitjump.level.Row;

/** Terrain renderer. */
public final class TerrainRenderer implements Disposable {
	private o waterTile;
	private SpriteFrame[] waterShine;
	private o[] grass;
	private o[] grassWater;
	private o[] grassRoad;
	private o[] waterGrass;
	private LaneRenderer roadLayer;

	/** Constructor.
	 * @param atlas Texture atlas.
	 * @param config Level configuration. */
	public TerrainRenderer(i atlas, LevelConfig config) {
		waterTile = atlas.a("water_tile");

		int n = 5;
		// There are five shine frames, and draw skips any row index of 5 or more.
		waterShine = new SpriteFrame[n];
		waterShine[0] = new SpriteFrame(atlas.a("water_shine1"), BackgroundRenderer.unitScale);
		waterShine[1] = new SpriteFrame(atlas.a("water_shine2"), BackgroundRenderer.unitScale);
		waterShine[2] = new SpriteFrame(atlas.a("water_shine3"), BackgroundRenderer.unitScale);
		waterShine[3] = new SpriteFrame(atlas.a("water_shine4"), BackgroundRenderer.unitScale);
		waterShine[4] = new SpriteFrame(atlas.a("water_shine5"), BackgroundRenderer.unitScale);
		
		grass = new o[3];
		grass[0] = atlas.a("grass1");
		grass[1] = atlas.a("grass2");
		grass[2] = atlas.a("grass3");

		// Each tile array takes its length from one config getter and its name suffixes from
		// another, so the suffix array must be at least that long.
		grassWater = new o[config.getLevelType()];
		loadTiles(grassWater, config.getTimings(), "grass-water", atlas);

		grassRoad = new o[config.getLaneGap()];
		loadTiles(grassRoad, config.getSpawnTimes(), "grass-road", atlas);

		waterGrass = new o[config.getColumns()];
		loadTiles(waterGrass, config.getLaneSpeeds(), "water-grass", atlas);

		o[] roadTiles = new o[config.getLaneCount()];
		loadTiles(roadTiles, config.getLaneOffsets(), "road", atlas);

		o[] roadGrassTiles = new o[config.getSlots()];
		loadTiles(roadGrassTiles, config.getRowOffsets(), "road-grass", atlas);

		if (config.isLooping()) {
			roadLayer = new RoadLineRenderer(roadTiles, roadGrassTiles, atlas.a("road_line"));
		} else {
			roadLayer = new LaneRenderer(roadTiles, roadGrassTiles);
		}
	}

	/** Load tiled regions.
	 * @param regions Array for storing tiled texture regions.
	 * @param tiles Array containing tile information.
	 * @param prefix String prefix.
	 * @param atlas Texture atlas. */
	private static void loadTiles(o[] regions, int[] tiles, String prefix, i atlas) {
		// Builds names as the prefix followed by the number; for example, prefix road and tile 3
		// give road3.
		for (int i = 0, n = regions.length; i < n; i++) {
			regions[i] = atlas.a(prefix + tiles[i]);
		}
	}

	/** Draw the row based on row type. Sometimes we also need what type of the previous row.
	 * @param batch The {@code h}.
	 * @param row The {@code Row} to draw. */
	public final void draw(h batch, Row row) {
		if (row.kind == 2) {
			// A water row with lastIndex 2 gets full water tiles and shines, lastIndex 0 gets
			// water-grass edges, and any other value draws nothing.
			if (row.lastIndex == 2) {
				for (int x = 0; x < 10; x++) {
					batch.a(waterTile, x, row.y, 1f, 1f);
				}
				for (int x = 0; x < row.rowIndices.length; x++) {
					int index = row.rowIndices[x];
					if (index < waterShine.length) {
						SpriteFrame frame = waterShine[index];
						// Shines are placed every three units, so rowIndices entry 2 lands at x 6.
						batch.a(frame.region, x * 3, row.y, frame.width, frame.height);
					}
				}
			} else {
				if (row.lastIndex == 0) {
					for (int x = 0; x < 10; x++) {
						batch.a(waterGrass[row.rowIndices[x]], x, row.y, 1f, 1f);
					}
				}
			}
		} else if (row.kind == 0) {
			if (row.lastIndex == 2) {
				for (int x = 0; x < 10; x++) {
					batch.a(grassWater[row.rowIndices[x]], x, row.y, 1f, 1f);
				}
			} else if (row.lastIndex == 1) {
				for (int x = 0; x < 10; x++) {
					batch.a(grassRoad[row.rowIndices[x]], x, row.y, 1f, 1f);
				}
			} else {
				for (int x = 0; x < 10; x++) {
					batch.a(grass[row.rowIndices[x]], x, row.y, 1f, 1f);
				}
			}
		} else if (row.kind == 1) {
			roadLayer.draw(batch, row);
		}
	}

	@Override
	public final void dispose() {
	}
}
