/*
 * Draws the items of a Row by choosing a pre-built animation or sprite from the row's kind and the
 * item's kind, variant, state and elapsed time. The constructor loads every frame from atlas by
 * name. It also takes each animation's horizontal offset and the two speed thresholds from the
 * config's spawner. draw then only selects, positions and, for rows with negative speed, negates
 * the width and moves x to the opposite edge.
 */
package com.altatia.rabbitjump.render;

import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.g2d.o;
import com.altatia.rabbitjump.level.Item;
import com.altatia.rabbitjump.level.LevelConfig;
import com.altatia.rabbitjump.level.Row;

public final class LevelRenderer extends LayerRenderer {
    /**
     * Holds one rock sprite for each config row, named rock1 upward.
     */
    private final SpriteFrame[] rocks;
    private final LimoRenderer limo;
    private final o popUpMask;
    /**
     * A row whose absSpeed is at or above the threshold uses the fast car animation instead of the
     * slow ones.
     */
    private float car1Threshold;
    private float car2Threshold;
    private VehicleAnimation car1Fast;
    private final VehicleAnimation car1Slow;
    private final VehicleAnimation car12Slow;
    private VehicleAnimation car2Fast;
    private final VehicleAnimation car2Slow;
    private final VehicleAnimation car22Slow;
    private final FrameAnimation sinkingLog2Reverse;
    private final FrameAnimation log2Down;
    private final FrameAnimation log2Frames;
    private final FrameAnimation log3Frames;
    private final FrameAnimation log3Down;
    private final FrameAnimation sinkingLog2Frames;
    private final FrameAnimation sinkingLog2Down;
    private final FrameAnimation sinkingLog2End;
    private boolean sinking = true;

    public LevelRenderer(i atlas, LevelConfig levelConfig) {
        o log2Frame1 = atlas.a("log2_1frame");
        o log2Frame2 = atlas.a("log2_2frame");
        o log2Frame3 = atlas.a("log2_3frame");
        this.log2Frames = new FrameAnimation(new o[]{log2Frame1, log2Frame2, log2Frame3}, 4.0f, BackgroundRenderer.unitScale);
        o log2Down1 = atlas.a("log2_1down");
        o log2Down2 = atlas.a("log2_2down");
        o log2Down3 = atlas.a("log2_3down");
        this.log2Down = new FrameAnimation(new o[]{log2Down1, log2Down2, log2Down3}, 4.0f, BackgroundRenderer.unitScale);
        o log3Frame1 = atlas.a("log3_1frame");
        o log3Frame2 = atlas.a("log3_2frame");
        o log3Frame3 = atlas.a("log3_3frame");
        this.log3Frames = new FrameAnimation(new o[]{log3Frame1, log3Frame2, log3Frame3}, 4.0f, BackgroundRenderer.unitScale);
        o log3Down1 = atlas.a("log3_1down");
        o log3Down2 = atlas.a("log3_2down");
        o log3Down3 = atlas.a("log3_3down");
        this.log3Down = new FrameAnimation(new o[]{log3Down1, log3Down2, log3Down3}, 4.0f, BackgroundRenderer.unitScale);
        o sinkingFrame1 = atlas.a("sinking_log2_1frame");
        o sinkingFrame2 = atlas.a("sinking_log2_2frame");
        o sinkingFrame3 = atlas.a("sinking_log2_3frame");
        o sinkingFrame4 = atlas.a("sinking_log2_4frame");
        this.sinkingLog2Frames = new FrameAnimation(new o[]{sinkingFrame1, sinkingFrame2, sinkingFrame3, sinkingFrame4}, 5.0f, BackgroundRenderer.unitScale);
        // All four sinking-log animations reuse this one offset, so every state lines up at the
        // same x.
        this.sinkingLog2Frames.offsetX = levelConfig.getSpawner().spawnChance(2, 2, 1, false);
        o sinkingDown1 = atlas.a("sinking_log2_1down");
        o sinkingDown2 = atlas.a("sinking_log2_2down");
        o sinkingDown3 = atlas.a("sinking_log2_3down");
        o sinkingDown4 = atlas.a("sinking_log2_4down");
        o sinkingDown5 = atlas.a("sinking_log2_5down");
        o sinkingDown6 = atlas.a("sinking_log2_6down");
        o sinkingDown7 = atlas.a("sinking_log2_7down");
        this.sinkingLog2Down = new FrameAnimation(new o[]{sinkingDown1, sinkingDown2, sinkingDown3, sinkingDown4, sinkingDown5, sinkingDown6, sinkingDown7}, 7.0f, BackgroundRenderer.unitScale);
        this.sinkingLog2Down.offsetX = this.sinkingLog2Frames.offsetX;
        // The end animation holds only the last sinking frame, and the reverse animation plays the
        // seven down frames backwards.
        this.sinkingLog2End = new FrameAnimation(new o[]{atlas.a("sinking_log2_7down")}, 5.0f, BackgroundRenderer.unitScale);
        this.sinkingLog2End.offsetX = this.sinkingLog2Frames.offsetX;
        this.sinkingLog2Reverse = new FrameAnimation(new o[]{atlas.a("sinking_log2_7down"), atlas.a("sinking_log2_6down"), atlas.a("sinking_log2_5down"), atlas.a("sinking_log2_4down"), atlas.a("sinking_log2_3down"), atlas.a("sinking_log2_2down"), atlas.a("sinking_log2_1down")}, 7.0f, BackgroundRenderer.unitScale);
        this.sinkingLog2Reverse.offsetX = this.sinkingLog2Frames.offsetX;
        o car1Slow1 = atlas.a("car1_slow1");
        o car1Slow2 = atlas.a("car1_slow2");
        o car1Slow3 = atlas.a("car1_slow3");
        o car1Slow4 = atlas.a("car1_slow4");
        this.car1Slow = new VehicleAnimation(new o[]{car1Slow1, car1Slow2, car1Slow3, car1Slow4}, 1.4f, 3.5f, BackgroundRenderer.unitScale);
        // Each slow and fast car animation gets its own offsetX from a separate spawnChance call.
        // The fast ones pass true as the last argument.
        this.car1Slow.offsetX = levelConfig.getSpawner().spawnChance(1, 1, 0, false);
        o car12Slow1 = atlas.a("car12_slow1");
        o car12Slow2 = atlas.a("car12_slow2");
        o car12Slow3 = atlas.a("car12_slow3");
        o car12Slow4 = atlas.a("car12_slow4");
        this.car12Slow = new VehicleAnimation(new o[]{car12Slow1, car12Slow2, car12Slow3, car12Slow4}, 1.4f, 3.5f, BackgroundRenderer.unitScale);
        this.car12Slow.offsetX = levelConfig.getSpawner().spawnChance(1, 1, 1, false);
        o car2Slow1 = atlas.a("car2_slow1");
        o car2Slow2 = atlas.a("car2_slow2");
        o car2Slow3 = atlas.a("car2_slow3");
        o car2Slow4 = atlas.a("car2_slow4");
        this.car2Slow = new VehicleAnimation(new o[]{car2Slow1, car2Slow2, car2Slow3, car2Slow4}, 1.4f, 3.5f, BackgroundRenderer.unitScale);
        this.car2Slow.offsetX = levelConfig.getSpawner().spawnChance(1, 2, 0, false);
        o car22Slow1 = atlas.a("car22_slow1");
        o car22Slow2 = atlas.a("car22_slow2");
        o car22Slow3 = atlas.a("car22_slow3");
        o car22Slow4 = atlas.a("car22_slow4");
        this.car22Slow = new VehicleAnimation(new o[]{car22Slow1, car22Slow2, car22Slow3, car22Slow4}, 1.4f, 3.5f, BackgroundRenderer.unitScale);
        this.car22Slow.offsetX = levelConfig.getSpawner().spawnChance(1, 2, 1, false);
        this.car1Threshold = levelConfig.getSpawner().threshold(1, 1);
        this.car2Threshold = levelConfig.getSpawner().threshold(1, 2);
        // The fast sets are built only when the threshold is below 1000, otherwise car1Fast and
        // car2Fast stay null. draw selects them only when row.absSpeed is at least that threshold.
        if (this.car1Threshold < 1000.0f) {
            o car1Fast1 = atlas.a("car1_fast1");
            o car1Fast2 = atlas.a("car1_fast2");
            o car1Fast3 = atlas.a("car1_fast3");
            o car1Fast4 = atlas.a("car1_fast4");
            this.car1Fast = new VehicleAnimation(new o[]{car1Fast1, car1Fast2, car1Fast3, car1Fast4}, 0.1f, 10.0f, BackgroundRenderer.unitScale);
            this.car1Fast.offsetX = levelConfig.getSpawner().spawnChance(1, 1, 0, true);
        }
        if (this.car2Threshold < 1000.0f) {
            o car2Fast1 = atlas.a("car2_fast1");
            o car2Fast2 = atlas.a("car2_fast2");
            o car2Fast3 = atlas.a("car2_fast3");
            o car2Fast4 = atlas.a("car2_fast4");
            this.car2Fast = new VehicleAnimation(new o[]{car2Fast1, car2Fast2, car2Fast3, car2Fast4}, 0.4f, 7.0f, BackgroundRenderer.unitScale);
            this.car2Fast.offsetX = levelConfig.getSpawner().spawnChance(1, 2, 0, true);
        }
        this.rocks = new SpriteFrame[levelConfig.getRows()];
        int length = this.rocks.length;
        for (int index = 0; index < length; index++) {
            // Names are 1-based, so index 0 loads rock1.
            this.rocks[index] = new SpriteFrame(atlas.a("rock" + (index + 1)), BackgroundRenderer.unitScale);
        }
        this.limo = new LimoRenderer(atlas);
        this.popUpMask = atlas.a("pop_up_mask");
    }

    @Override
    public final void draw(h batch, Row row) {
        float height = 0.0f;
        float width = 0.0f;
        float x = 0.0f;
        float y = 0.0f;
        FrameAnimation frameAnimation = null;
        o region = null;
        int size = row.items.size();
        for (int index = 0; index < size; index++) {
            Item item = (Item) row.items.get(index);
            if (row.kind == 2) {
                // Plain logs (kind 2, variant 0) use log2Frames only once idle for more than 0.1
                // s; any other state, or a fresher idle, uses log2Down.
                if (item.kind == 2 && item.variant == 0) {
                    frameAnimation = (item.state == Item.idleState && item.elapsed > 0.1f) ? this.log2Frames : this.log2Down;
                } else if (item.kind == 2 && item.variant == 1) {
                    // A sinking log idle for more than 0.1 s uses sinkingLog2Frames. Active, or
                    // idle for at most 0.1 s, it uses sinkingLog2Down. State 2 holds the last
                    // frame and state 3 plays the frames backwards.
                    if (item.state == Item.idleState && item.elapsed > 0.1f) {
                        frameAnimation = this.sinkingLog2Frames;
                    } else if (item.state != Item.activeState && (item.state != Item.idleState || !(item.elapsed <= 0.1f))) {
                        if (item.state == 2) {
                            frameAnimation = this.sinkingLog2End;
                        } else if (item.state == 3) {
                            frameAnimation = this.sinkingLog2Reverse;
                        }
                    } else {
                        frameAnimation = this.sinkingLog2Down;
                    }
                } else if (item.kind == 3) {
                    // Kind 3 logs use log3Frames only when idle for more than 0.1 s, and log3Down
                    // in every other case.
                    frameAnimation = (item.state != Item.idleState || !(item.elapsed > 0.1f)) ? (item.state == Item.activeState || (item.state == Item.idleState && item.elapsed <= 0.1f)) ? this.log3Down : this.log3Down : this.log3Frames;
                }
                region = frameAnimation.frameAt(item.elapsed);
                width = frameAnimation.width;
                // For position.g 5, originX 1, width 2 and offsetX 0.1, a row with speed of zero
                // or more gives x 3.9. A row with negative speed gives x 6.1 and width -2.
                x = (item.position.g - frameAnimation.originX) + (row.speed < 0.0f ? width + frameAnimation.offsetX : -frameAnimation.offsetX);
                if (row.speed < 0.0f) {
                    width *= -1.0f;
                }
                height = frameAnimation.height;
                y = item.bounds.d + 0.2f;
            } else if (row.kind == 1) {
                // Only idle cars and active bounceable ones are drawn.
                if (item.state != Item.idleState && (item.state != Item.activeState || !item.bounceable)) {
                    continue;
                }
                FrameAnimation carAnimation;
                // Cars sit 0.5 above bounds.d, logs 0.2 above it and rocks 0.13 below position.h.
                y = item.bounds.d + 0.5f;
                // Kinds 1 and 2 choose between the slow sets, by variant 0 or any other variant,
                // and the fast set by speed. Any other kind goes to limo with the computed y and
                // skips the shared batch.a call.
                if (item.kind == 1) {
                    if (row.absSpeed < this.car1Threshold) {
                        if (item.variant == 0) {
                            carAnimation = this.car1Slow;
                            region = this.car1Slow.getFrame(item.elapsed, row.absSpeed);
                        } else {
                            carAnimation = this.car12Slow;
                            region = this.car12Slow.getFrame(item.elapsed, row.absSpeed);
                        }
                    } else {
                        carAnimation = this.car1Fast;
                        region = this.car1Fast.getFrame(item.elapsed, row.absSpeed);
                    }
                } else if (item.kind == 2) {
                    if (row.absSpeed < this.car2Threshold) {
                        if (item.variant == 0) {
                            carAnimation = this.car2Slow;
                            region = this.car2Slow.getFrame(item.elapsed, row.absSpeed);
                        } else {
                            carAnimation = this.car22Slow;
                            region = this.car22Slow.getFrame(item.elapsed, row.absSpeed);
                        }
                    } else {
                        carAnimation = this.car2Fast;
                        region = this.car2Fast.getFrame(item.elapsed, row.absSpeed);
                    }
                } else {
                    this.limo.draw(batch, item, row, y);
                    continue;
                }
                width = carAnimation.width;
                height = carAnimation.height;
                float left = item.position.g - carAnimation.originX;
                if (row.speed < 0.0f) {
                    x = left + (carAnimation.offsetX + width);
                    width *= -1.0f;
                } else {
                    x = left - carAnimation.offsetX;
                }
            } else if (row.kind == 0) {
                // The rock follows variant modulo the array length, so with 2 rows a variant of 3
                // picks rock2. Rocks are never mirrored.
                SpriteFrame spriteFrame = this.rocks[item.variant % this.rocks.length];
                region = spriteFrame.region;
                height = spriteFrame.height;
                width = spriteFrame.width;
                x = (item.position.g - spriteFrame.originX) + spriteFrame.offsetX;
                y = item.position.h - 0.13f;
            }
            batch.a(region, x, y, width, height);
        }
    }
}
