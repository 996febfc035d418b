/*
 * Draws the items of one row, choosing by row kind: kind 2 rows hold logs, kind 1 rows hold cars,
 * and kind 0 rows hold rocks or spinners. The constructor loads every animation once and takes
 * horizontal origins and the fast-car speed limit from the level's spawner. draw walks the row's
 * items and picks an animation from the item's kind, variant and state. It samples that animation
 * at the item's elapsed time and mirrors logs and cars on rows with negative speed. Spinners are
 * handed to a firing effect that draws them itself.
 */
package com.altatia.rabbitjump.render;

import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.i;
import com.altatia.rabbitjump.level.Item;
import com.altatia.rabbitjump.level.LevelConfig;
import com.altatia.rabbitjump.level.Row;
import com.altatia.rabbitjump.level.Spinner;

/** Draws the rocks, spinners, logs and cars of a row. */
public final class SpinnerObstacleRenderer extends LayerRenderer {
    private final FrameAnimation log2FrameAnim;
    private final FrameAnimation log2DownAnim;
    private final FrameAnimation log11FrameAnim;
    private final FrameAnimation log12FrameAnim;
    private final FrameAnimation log3FrameAnim;
    private final FrameAnimation log3DownAnim;
    private final FrameAnimation sinkingLog2FrameAnim;
    private final FrameAnimation sinkingLog2DownAnim;
    private final FrameAnimation sinkingLog2EndAnim;
    private final FrameAnimation sinkingLog2ReverseAnim;
    private final VehicleAnimation car1SlowAnim;
    private final VehicleAnimation car2SlowAnim;
    private final VehicleAnimation car22SlowAnim;
    private final VehicleAnimation car3SlowAnim;
    /**
     * Left null unless the spawner's threshold for row kind 1, item kind 2 is below 1000.
     */
    private VehicleAnimation car2FastAnim;
    /**
     * Holds one sprite per configured row, loaded as rock1, rock2 and so on.
     */
    private final SpriteFrame[] rockSprites;
    private final FiringEffect log1Effect;
    private final FiringEffect log2Effect;
    private final com.badlogic.gdx.graphics.g2d.o popUpMask;
    /**
     * Kind-2 cars on a row whose absolute speed is at or above this value use the fast animation.
     */
    private float fastCarThreshold;

    /**
     * Each spawnChance call takes the row kind, item kind and variant that select that animation
     * in draw; the last argument marks the fast car.
     */
    public SpinnerObstacleRenderer(i atlas, LevelConfig config) {
        com.badlogic.gdx.graphics.g2d.o[] log2Frames = {atlas.a("log2_1frame"), atlas.a("log2_2frame"), atlas.a("log2_3frame")};
        log2FrameAnim = new FrameAnimation(log2Frames, 4f, BackgroundRenderer.unitScale);
        com.badlogic.gdx.graphics.g2d.o[] log2Downs = {atlas.a("log2_1down"), atlas.a("log2_2down"), atlas.a("log2_3down")};
        log2DownAnim = new FrameAnimation(log2Downs, 4f, BackgroundRenderer.unitScale);
        com.badlogic.gdx.graphics.g2d.o[] log11Frames = {atlas.a("log11_1frame"), atlas.a("log11_2frame"), atlas.a("log11_3frame")};
        log11FrameAnim = new FrameAnimation(log11Frames, 4f, BackgroundRenderer.unitScale);
        log11FrameAnim.originX = config.getSpawner().spawnChance(2, 1, 0, false);
        com.badlogic.gdx.graphics.g2d.o[] log12Frames = {atlas.a("log12_1frame"), atlas.a("log12_2frame"), atlas.a("log12_3frame")};
        log12FrameAnim = new FrameAnimation(log12Frames, 4f, BackgroundRenderer.unitScale);
        log12FrameAnim.originX = config.getSpawner().spawnChance(2, 1, 1, false);
        com.badlogic.gdx.graphics.g2d.o[] log3Frames = {atlas.a("log3_1frame"), atlas.a("log3_2frame"), atlas.a("log3_3frame")};
        log3FrameAnim = new FrameAnimation(log3Frames, 4f, BackgroundRenderer.unitScale);
        com.badlogic.gdx.graphics.g2d.o[] log3Downs = {atlas.a("log3_1down"), atlas.a("log3_2down"), atlas.a("log3_3down")};
        log3DownAnim = new FrameAnimation(log3Downs, 4f, BackgroundRenderer.unitScale);
        // The sinking log has four floating frames, against three for the other logs.
        com.badlogic.gdx.graphics.g2d.o[] sinkingFrames = {atlas.a("sinking_log2_1frame"), atlas.a("sinking_log2_2frame"), atlas.a("sinking_log2_3frame"), atlas.a("sinking_log2_4frame")};
        sinkingLog2FrameAnim = new FrameAnimation(sinkingFrames, 5f, BackgroundRenderer.unitScale);
        sinkingLog2FrameAnim.originX = config.getSpawner().spawnChance(2, 2, 1, false);
        com.badlogic.gdx.graphics.g2d.o[] sinkingDowns = {atlas.a("sinking_log2_1down"), atlas.a("sinking_log2_2down"), atlas.a("sinking_log2_3down"), atlas.a("sinking_log2_4down"), atlas.a("sinking_log2_5down"), atlas.a("sinking_log2_6down"), atlas.a("sinking_log2_7down")};
        sinkingLog2DownAnim = new FrameAnimation(sinkingDowns, 7f, BackgroundRenderer.unitScale);
        // The sinking log's down, end and reverse animations copy the floating animation's
        // originX, so all four sinking-log animations share one horizontal origin.
        sinkingLog2DownAnim.originX = sinkingLog2FrameAnim.originX;
        // The end animation holds the seventh down frame alone. The reverse animation plays the
        // seven down frames backwards, from seventh to first.
        com.badlogic.gdx.graphics.g2d.o[] sinkingEnd = {atlas.a("sinking_log2_7down")};
        sinkingLog2EndAnim = new FrameAnimation(sinkingEnd, 5f, BackgroundRenderer.unitScale);
        sinkingLog2EndAnim.originX = sinkingLog2FrameAnim.originX;
        com.badlogic.gdx.graphics.g2d.o[] sinkingReverse = {atlas.a("sinking_log2_7down"), atlas.a("sinking_log2_6down"), atlas.a("sinking_log2_5down"), atlas.a("sinking_log2_4down"), atlas.a("sinking_log2_3down"), atlas.a("sinking_log2_2down"), atlas.a("sinking_log2_1down")};
        sinkingLog2ReverseAnim = new FrameAnimation(sinkingReverse, 7f, BackgroundRenderer.unitScale);
        sinkingLog2ReverseAnim.originX = sinkingLog2FrameAnim.originX;
        com.badlogic.gdx.graphics.g2d.o[] car1Slow = {atlas.a("car1_slow1"), atlas.a("car1_slow2"), atlas.a("car1_slow3"), atlas.a("car1_slow4"), atlas.a("car1_slow5"), atlas.a("car1_slow6"), atlas.a("car1_slow7"), atlas.a("car1_slow8"), atlas.a("car1_slow9")};
        car1SlowAnim = new VehicleAnimation(car1Slow, 3.4f, 4.5f, BackgroundRenderer.unitScale);
        car1SlowAnim.originX = config.getSpawner().spawnChance(1, 1, 0, false);
        com.badlogic.gdx.graphics.g2d.o[] car2Slow = {atlas.a("car2_slow1"), atlas.a("car2_slow2"), atlas.a("car2_slow3"), atlas.a("car2_slow4")};
        car2SlowAnim = new VehicleAnimation(car2Slow, 2.2f, 2.3f, BackgroundRenderer.unitScale);
        car2SlowAnim.originX = config.getSpawner().spawnChance(1, 2, 0, false);
        com.badlogic.gdx.graphics.g2d.o[] car22Slow = {atlas.a("car22_slow1"), atlas.a("car22_slow2"), atlas.a("car22_slow3"), atlas.a("car22_slow4")};
        car22SlowAnim = new VehicleAnimation(car22Slow, 2.2f, 2.3f, BackgroundRenderer.unitScale);
        car22SlowAnim.originX = config.getSpawner().spawnChance(1, 2, 1, false);
        com.badlogic.gdx.graphics.g2d.o[] car3Slow = {atlas.a("car3_slow1"), atlas.a("car3_slow2"), atlas.a("car3_slow3"), atlas.a("car3_slow4")};
        car3SlowAnim = new VehicleAnimation(car3Slow, 2.5f, 2.2f, BackgroundRenderer.unitScale);
        car3SlowAnim.originX = config.getSpawner().spawnChance(1, 3, 0, false);
        // A threshold of 1000 or more means the fast frames are never loaded.
        fastCarThreshold = config.getSpawner().threshold(1, 2);
        if (fastCarThreshold < 1000f) {
            com.badlogic.gdx.graphics.g2d.o[] car2Fast = {atlas.a("car2_fast1"), atlas.a("car2_fast2"), atlas.a("car2_fast3"), atlas.a("car2_fast4")};
            car2FastAnim = new VehicleAnimation(car2Fast, 0.4f, 7f, BackgroundRenderer.unitScale);
            car2FastAnim.originX = config.getSpawner().spawnChance(1, 2, 0, true);
        }
        // The array length follows config.getRows(), so the atlas must hold that many rock
        // regions.
        rockSprites = new SpriteFrame[config.getRows()];
        int rockCount = rockSprites.length;
        for (int j = 0; j < rockCount; j++) {
            rockSprites[j] = new SpriteFrame(atlas.a("rock" + (j + 1)), BackgroundRenderer.unitScale);
        }
        // Spinners of variant 2 and 3 are drawn through these two effects rather than through a
        // frame here.
        log1Effect = new FiringEffect(atlas, 1);
        log2Effect = new FiringEffect(atlas, 2);
        popUpMask = atlas.a("pop_up_mask");
    }

    /**
     * offX, width, height and anim live outside the loop, so an item whose branch sets none of
     * them sees the previous item's values. frame and extraY are reset for each item, and extraY
     * later becomes the final y.
     */
    @Override public final void draw(h s, Row row) {
        float offX = 0f;
        float width = 0f;
        float height = 0f;
        FrameAnimation anim = null;
        int count = row.items.size();
        for (int i = 0; i < count; i++) {
            Item item = (Item) row.items.get(i);
            com.badlogic.gdx.graphics.g2d.o frame = null;
            float extraY = 0f;

            if (row.kind == 2) {
                if (item.kind == 1) {
                    // Log kind 1 uses log11 for variant 0 and log12 for any other variant.
                    anim = (item.variant == 0) ? log11FrameAnim : log12FrameAnim;
                } else if (item.kind == 2 && item.variant == 0) {
                    // A log shows its down frames in every state except idle past 0.1 seconds,
                    // when it switches to its floating frames.
                    anim = (item.state == Item.idleState && item.elapsed > 0.1f) ? log2FrameAnim : log2DownAnim;
                } else if (item.kind == 2 && item.variant == 1) {
                    extraY = 0.1f;
                    // Sinking log states work as follows: idle past 0.1 s floats, and active or
                    // early idle plays the down frames. State 2 holds the last down frame, and
                    // state 3 plays the down frames in reverse.
                    if (item.state == Item.idleState && item.elapsed > 0.1f) {
                        anim = sinkingLog2FrameAnim;
                    } else if (item.state == Item.activeState || (item.state == Item.idleState && item.elapsed <= 0.1f)) {
                        anim = sinkingLog2DownAnim;
                    } else if (item.state == 2) {
                        anim = sinkingLog2EndAnim;
                    } else if (item.state == 3) {
                        anim = sinkingLog2ReverseAnim;
                    }
                } else if (item.kind == 3) {
                    anim = (item.state == Item.idleState && item.elapsed > 0.1f) ? log3FrameAnim : log3DownAnim;
                }
                // The animation objects are shared across items, so each log is sampled at its own
                // elapsed time.
                frame = anim.frameAt(item.elapsed);
                width = anim.width;
                offX = item.position.g - anim.offsetX;
                // Left-moving rows mirror the sprite. With position.g 5, offsetX 0.5, originX 0.2
                // and width 2, a right-moving log spans 4.3..6.3; a left-moving one starts at 6.7
                // with width -2, spanning 4.7..6.7, so originX pushes the other way.
                if (row.speed < 0f) {
                    offX += anim.originX + width;
                    width = -width;
                } else {
                    offX -= anim.originX;
                }
                height = anim.height;
                // Y is bounds.d plus a fixed 0.1, plus the sinking log's extra 0.1.
                extraY = item.bounds.d + 0.1f + extraY;
            } else if (row.kind == 1) {
                // Only idle cars and active cars that are bounceable are drawn. Every other car is
                // skipped before any drawing values are set.
                if (item.state != Item.idleState && (item.state != Item.activeState || !item.bounceable)) continue;
                // Cars sit 0.5 above bounds.d, against the logs' 0.1.
                extraY = item.bounds.d + 0.5f;
                if (item.kind == 1) {
                    // Car kind 1 has only a variant 0 animation; other variants leave frame null.
                    if (item.variant == 0) {
                        anim = car1SlowAnim;
                        frame = car1SlowAnim.getFrame(item.elapsed, row.absSpeed);
                    }
                } else if (item.kind == 2) {
                    // With a threshold of 3, a kind-2 car on a row with absSpeed 2.9 uses the car2
                    // or car22 slow frames, chosen by variant. At 3.0 it uses the fast car2 frames
                    // whatever its variant.
                    if (row.absSpeed < fastCarThreshold) {
                        if (item.variant == 0) {
                            anim = car2SlowAnim;
                            frame = car2SlowAnim.getFrame(item.elapsed, row.absSpeed);
                        } else if (item.variant == 1) {
                            anim = car22SlowAnim;
                            frame = car22SlowAnim.getFrame(item.elapsed, row.absSpeed);
                        }
                    } else {
                        anim = car2FastAnim;
                        frame = car2FastAnim.getFrame(item.elapsed, row.absSpeed);
                    }
                } else if (item.kind == 3) {
                    anim = car3SlowAnim;
                    frame = car3SlowAnim.getFrame(item.elapsed, row.absSpeed);
                }
                // Mirroring follows the log branch, using the chosen car animation's own originX.
                width = anim.width;
                height = anim.height;
                offX = item.position.g - anim.offsetX;
                if (row.speed < 0f) {
                    offX += anim.originX + width;
                    width = -width;
                } else {
                    offX -= anim.originX;
                }
            } else if (row.kind == 0) {
                // Rock rows use variant as the type: 0 and 1 are rocks, 2 and 3 are spinners.
                int type = item.variant;
                if (type < 2) {
                    // The modulo keeps the index inside the sprite array; with one configured row,
                    // type 1 maps to rock1.
                    SpriteFrame spr = rockSprites[type % rockSprites.length];
                    frame = spr.region;
                    width = spr.width;
                    height = spr.height;
                    // Rocks are never mirrored, and their placement subtracts originX and adds
                    // offsetX. For example, position.g 3, originX 0.5 and offsetX 0.2 give 2.7.
                    offX = item.position.g - spr.originX + spr.offsetX;
                    // Rocks take position.h minus 0.13 as their y instead of bounds.d.
                    extraY = item.position.h - 0.13f;
                } else if (type == 2) {
                    // Items of type 2 or 3 are cast to Spinner, so they must be Spinner instances.
                    // The effect draws them itself, and frame stays null.
                    log1Effect.draw(s, (Spinner) item);
                } else if (type == 3) {
                    log2Effect.draw(s, (Spinner) item);
                }
            }
            // Spinners and unmatched types reach here with frame null and draw nothing more.
            if (frame != null) {
                // extraY holds the final y here, and width may be negative for a mirrored sprite.
                s.a(frame, offX, extraY, width, height);
            }
        }
    }
}
