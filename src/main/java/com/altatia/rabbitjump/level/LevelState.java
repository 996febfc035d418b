/*
 * A caller builds the state and assigns lanes, items, startPosition and goal. It then calls
 * startLevel, and after that calls update once per frame with the step length in seconds. update
 * takes input only in states 0, 4 and 6. It moves or stops the player according to the current
 * row's kind. Losing cases go through enterState, which sets state 7 and the wait before
 * onPlayerLost. Bullets leaving activeObjects go back to objectPool through removeObject, and
 * sounds go to the config's controller.
 */
package com.altatia.rabbitjump.level;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;
import com.altatia.rabbitjump.control.ActionController;
import com.altatia.rabbitjump.input.InputControl;

import java.util.ArrayList;

/**
 * Per-level simulation that owns the player, the lanes, the pooled bullets and the
 * projectiles, and reports outcomes through the listener.
 */
public final class LevelState {
    public ActionController audio;
    public Pool objectPool;
    public ArrayList activeObjects;
    public double elapsedTime;
    public int objectCount;
    public Body goal;
    public LevelConfig config;
    public InputControl input;
    public LevelListener listener;
    public Rabbit player;
    public Vector2 startPosition;
    /**
     * laneCount and itemCount are snapshots taken in startLevel. update loops over only that many
     * lanes and projectiles, so entries added later are not stepped.
     */
    public int laneCount;
    public float laneWidth;
    public int collectedCount;
    public int itemCount;
    public ArrayList lanes;
    public ArrayList items;
    public ArrayList collected;
    /**
     * The item found under the player on the last step spent in states 0, 3, 4, 5 or 6, which may
     * be null. It is reset and cleared when the player is in a state outside these and outside 7.
     */
    public Item pendingEvent;
    public float slowdownTime;

    /**
     * lanes, items, startPosition and goal stay null here. They must be assigned before startLevel
     * and update, which dereference them.
     */
    public LevelState(InputControl inputControl, LevelConfig levelConfig, LevelListener levelListener) {
        elapsedTime = 0.0d;
        input = inputControl;
        config = levelConfig;
        listener = levelListener;
        audio = levelConfig.getAudio();
        player = new Rabbit();
        // The pool hands out Bullet instances. Pieces leaving activeObjects go back through
        // removeObject so they can be reused.
        objectPool = new BulletPool(this);
        activeObjects = new ArrayList();
    }

    /**
     * Bullets are removed from the end of the list, so the indexes still to be visited stay valid
     * while the list shrinks.
     */
    public final void startLevel() {
        collected = new ArrayList();
        itemCount = items.size();
        laneCount = lanes.size();
        player.slot = laneCount;
        laneWidth = laneCount;
        objectCount = activeObjects.size();
        for (int i = objectCount - 1; i >= 0; i--) {
            removeObject((Bullet) activeObjects.get(i));
        }
        objectCount = activeObjects.size();
        reset();
    }

    private void removeObject(Bullet trailPiece) {
        activeObjects.remove(trailPiece);
        objectCount = activeObjects.size();
        objectPool.free(trailPiece);
    }

    /**
     * One step of delta seconds: input, player motion, lanes, lane items, projectiles, trail
     * pieces, goal, then the side walls. elapsedTime advances last, so onLevelWon gets the time
     * before this step.
     */
    public final void update(float delta) {
        // heading and restStep are recorded as soon as a direction arrives, even when the hop
        // below is refused.
        if ((player.state == 0 || player.state == 6 || player.state == 4) && input.isActive() && input.getDirection() != -1) {
            int direction = input.getDirection();
            player.heading = direction;
            player.restStep = player.step;
            // Direction 0 is refused on the top lane (step equal to laneCount - 1) and direction 1
            // on lane 0; directions 2 and 3 always pass this test. Hops up or down pass 1 as
            // startHop's second argument, sideways hops pass 0.
            if ((direction != 0 || player.step < laneCount - 1) && (direction != 1 || player.step > 0)) {
                audio.playJump();
                if (direction == 0) {
                    player.startHop(1.0f, 1);
                } else if (direction == 1) {
                    player.startHop(-1.0f, 1);
                } else if (direction == 2) {
                    // Sideways hops are 1.0 long except near the edges. With bounds.c at 0.4 the
                    // left hop is -0.4, and with bounds.c at 9.3 and bounds.e at 0.5 the right hop
                    // is 10 - 9.3 - 0.5 = 0.2.
                    float distance = player.bounds.c < 1.0f ? player.bounds.c : 1.0f;
                    player.startHop(-distance, 0);
                } else if (direction == 3) {
                    float distance = player.bounds.c > 9.0f ? ((10.0f - player.bounds.c) - player.bounds.e) : 1.0f;
                    player.startHop(distance, 0);
                }
            }
        }
        player.advance(delta);
        for (int laneIndex = 0; laneIndex < laneCount; laneIndex++) {
            Row row = (Row) lanes.get(laneIndex);
            if (row.active || row.wrapped) {
                row.update(delta);
            }
        }
        Row currentRow = (Row) lanes.get(player.step);
        int size = currentRow.items.size();
        int itemIndex = 0;
        Item item;
        boolean onItem;
        // Find the first item in the current lane that the player overlaps.
        while (true) {
            if (itemIndex >= size) {
                item = null;
                onItem = false;
                break;
            }
            item = (Item) currentRow.items.get(itemIndex);
            if (player.bounds.a(item.bounds)) {
                onItem = item.visible;
                break;
            }
            itemIndex++;
        }
        // On a kind 2 row the player drifts by speed * delta and loses with variant 0 unless on a
        // visible item. On a kind 1 row a visible item loses with variant 1. Every other kind just
        // clears wobble.
        if (player.state == 0 || player.state == 3 || player.state == 4 || player.state == 5 || player.state == 6) {
            if (currentRow.kind == 2) {
                player.origin = player.position.a();
                player.restStep = player.step;
                player.moveBy(currentRow.speed * delta, 0.0f);
                if (!onItem) {
                    enterState(0);
                } else {
                    item.activate();
                    player.wobble = item.offset;
                }
            } else if (currentRow.kind == 1) {
                if (onItem) {
                    enterState(1);
                    item.activate();
                    player.wobble = item.offset;
                } else {
                    player.wobble = 0.0f;
                }
            } else {
                player.wobble = 0.0f;
            }
            pendingEvent = item;
        } else if (player.state != 1 || currentRow.kind != 1 || !(currentRow.absSpeed > 3.0f) || (player.heading != 2 && player.heading != 3)) {
            // In state 7 the player still drifts on kind 2 rows unless variant is 2, and keeps the
            // item under it active on kind 1 rows. Once elapsed passes slowdownTime, the lost
            // sound plays and onPlayerLost gets the stored variant.
            if (player.state == 7) {
                if (currentRow.kind == 2 && player.variant != 2) {
                    player.moveBy(currentRow.speed * delta, 0.0f);
                } else if (currentRow.kind == 1 && item != null) {
                    item.activate();
                }
                if (player.elapsed > slowdownTime) {
                    int variant = player.variant;
                    audio.playLost();
                    listener.onPlayerLost(variant);
                }
            } else {
                if (pendingEvent != null) {
                    pendingEvent.reset();
                    pendingEvent = null;
                }
                // Landing on a visible item on a kind 0 row puts the player back at origin and
                // restStep, in state 5 with targetIndex set to the blocked heading.
                if (currentRow.kind == 0 && onItem) {
                    audio.playHit();
                    // Bounce back to where the hop started.
                    int heading = player.heading;
                    player.setPositionTo(player.origin);
                    player.step = player.restStep;
                    player.state = 5;
                    player.targetIndex = heading;
                    player.elapsed = 0.0f;
                }
            }
        } else if (onItem) {
            enterState(1);
            item.activate();
            player.wobble = item.offset;
        }

        // A state 0 projectile counts only when it is on the player's lane and player.bounds.a
        // accepts it, and it then moves to state 1. A state 2 projectile runs stepArc until that
        // returns true, then joins collected in state 3.
        for (int projectileIndex = 0; projectileIndex < itemCount; projectileIndex++) {
            Projectile projectile = (Projectile) items.get(projectileIndex);
            projectile.advance(delta);
            if (projectile.state == 0) {
                if (projectile.row == player.step && player.bounds.a(projectile.bounds)) {
                    projectile.state = 1;
                    projectile.elapsed = 0.0f;
                    collectedCount++;
                    audio.playStar();
                }
            } else if (projectile.state == 2 && projectile.stepArc(delta)) {
                collected.add(projectile);
                projectile.state = 3;
            }
        }

        // The loop walks backwards from the cached count so removeObject can drop the current
        // piece without shifting pieces not yet visited. A piece is also dropped once it passes -1
        // or 11 on g, or -1 or laneWidth + 1 on h.
        for (int pieceIndex = objectCount - 1; pieceIndex >= 0; pieceIndex--) {
            Bullet trailPiece = (Bullet) activeObjects.get(pieceIndex);
            trailPiece.advance(delta);
            if (player.state != 7 && player.hitbox.a(trailPiece.bounds)) {
                removeObject(trailPiece);
                enterState(2);
            } else if (trailPiece.position.g < -1.0f || trailPiece.position.g > 11.0f || trailPiece.position.h < -1.0f || trailPiece.position.h > laneWidth + 1.0f) {
                removeObject(trailPiece);
            }
        }
        goal.advance(delta);
        if (player.state == 0 && player.bounds.a(goal.bounds)) {
            audio.playCarrot();
            listener.onLevelWon(collectedCount, elapsedTime);
        }
        // The limits are halfWidth and 10 - halfWidth on g; with halfWidth 0.4 they are 0.4 and
        // 9.6. A player in state 1 is placed at the limit by landAt, and any other state calls
        // returnHome with side 2 or 3.
        if (player.state != 7) {
            if (player.position.g < player.halfWidth) {
                if (player.state == 1) {
                    audio.playHit();
                    player.landAt(2, player.halfWidth, player.position.h);
                } else {
                    player.returnHome(2);
                }
            } else if (player.position.g > 10.0f - player.halfWidth) {
                if (player.state == 1) {
                    audio.playHit();
                    player.landAt(3, 10.0f - player.halfWidth, player.position.h);
                } else {
                    player.returnHome(3);
                }
            }
        }
        elapsedTime += delta;
    }

    /**
     * Sets slowdownTime to 0.75 s for variant 1 and 0.5 s for every other variant, stores the
     * variant for onPlayerLost and restarts elapsed for state 7.
     */
    private void enterState(int variant) {
        audio.playEvent(variant);
        if (variant == 0) {
            slowdownTime = 0.5f;
        } else if (variant == 1) {
            slowdownTime = 0.75f;
        } else {
            slowdownTime = 0.5f;
        }
        player.variant = variant;
        player.state = 7;
        player.elapsed = 0.0f;
    }

    /**
     * step is startPosition.h cut to an int, so an h of 2.0 gives step 2. Collected projectiles,
     * the count and the time all start again from zero.
     */
    private void reset() {
        Vector2 start = startPosition;
        player.setPositionTo(start);
        player.step = (int) start.h;
        player.state = 0;
        player.heading = 0;
        player.origin = player.position.a();
        player.destination.a(start);
        collected.clear();
        collectedCount = 0;
        for (int i = 0; i < itemCount; i++) {
            ((Projectile) items.get(i)).reset();
        }
        elapsedTime = 0.0d;
    }
}
