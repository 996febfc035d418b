/*
 * Builds small levels from JSON through LevelGenerator, starts them and steps them in 0.02 s
 * frames. The tests check where the rabbit may hop, what stops or carries it, how a loss is
 * reported and how row items wrap. The listener records rabbit.elapsed at the first loss report
 * and keeps the latest loss variant; lost stays -1 while the run goes on.
 */
package com.altatia.rabbitjump.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altatia.rabbitjump.GameTest;
import com.altatia.rabbitjump.control.LevelGenerator;
import com.altatia.rabbitjump.input.ArrowKeyInput;

import org.junit.Before;
import org.junit.Test;

/** The rules of play, on levels built by the game's own generator and stepped at 50 frames a second. */
public class LevelStateTest extends GameTest {
    private final ArrowKeyInput keys = new ArrowKeyInput();
    private LevelState world;
    private Rabbit rabbit;
    private int lost;
    private float reportedAfter;

    @Before
    public void startGame() {
        start();
    }

    private void load(int type, float x, String rows) {
        LevelConfig config = LevelConfigFactory.create(type);
        lost = -1;
        world = new LevelState(keys, config, new LevelListener() {
            public void onPlayerLost(int variant) {
                if (lost < 0) reportedAfter = rabbit.elapsed;
                lost = variant;
            }

            public void onLevelWon(int stars, double time) {
            }
        });
        new LevelGenerator(world).loadLevel("{\"p\":[" + x + ",0.5],\"r\":[" + rows + "],\"c\":[]}", config);
        world.startLevel();
        rabbit = world.player;
    }

    private void step(float seconds) {
        // Math.round turns seconds into whole frames at 50 a second, so 0.5 s gives 25 updates and
        // 0.1 s gives 5.
        for (int i = 0; i < Math.round(seconds * 50); i++) world.update(0.02f);
    }

    /** A key press as GameScreen hands it on: read in one frame, then reset; then half a second. */
    private void press(int code) {
        press(code, 0.5f);
    }

    private void press(int code, float seconds) {
        keys.a(code);
        world.update(0.02f);
        keys.reset();
        keys.b(code);
        step(seconds);
    }

    @Test
    public void sideHopsAreShortenedAtTheEdgesAndNoHopLeavesTheLanes() {
        load(0, 0.6f, "{\"t\":0},{\"t\":0}");
        // Keycodes 19 to 22 are Android's D-pad up, down, left and right. Down on the first lane
        // leaves the height at 0.5. A left hop from x 0.6 stops at 0.25, and a right hop from 9.4
        // stops at 9.75.
        press(20);
        assertEquals(0.5f, rabbit.position.h, 0);
        press(21);
        assertEquals(0.25f, rabbit.position.g, 1e-5);
        press(21);
        assertEquals(0.25f, rabbit.position.g, 1e-5);
        rabbit.setPosition(9.4f, 0.5f);
        press(22);
        assertEquals(9.75f, rabbit.position.g, 1e-5);
        press(22);
        assertEquals(9.75f, rabbit.position.g, 1e-5);
        // With only two rows, the second up press cannot leave the lanes, so the rabbit stays on
        // step 1 at height 1.5 with state 0.
        press(19);
        press(19);
        assertEquals(1, rabbit.step);
        assertEquals(1.5f, rabbit.position.h, 1e-5);
        assertEquals(0, rabbit.state);
    }

    @Test
    public void rocksStopTheRabbitBeforeItEntersThem() {
        load(1, 5, "{\"t\":0,\"p\":-5.5,\"o\":[{\"s\":1,\"g\":0}]},{\"t\":0,\"p\":-4.5,\"o\":[{\"s\":1,\"g\":0}]}");
        // After 0.1 s the rabbit has stopped at 5.3 in state 5, short of the rock in its own row,
        // and 0.2 s later it is back in state 0. An up press toward the next row's rock then
        // leaves it on step 0.
        press(22, 0.1f);
        assertEquals(5, rabbit.state);
        assertEquals(5.3f, rabbit.position.g, 1e-5);
        step(0.2f);
        assertEquals(0, rabbit.state);
        press(19);
        assertEquals(0, rabbit.step);
        assertEquals(0.5f, rabbit.position.h, 0);
    }

    /** Loads a one-lane level whose start is hit, and checks the way and the delay of the report. */
    private void lostTo(int type, String row, int variant, float delay) {
        load(type, 5, row);
        step(2);
        assertEquals(variant, lost);
        // The report must come within 0.03 s, about one and a half frames, after the given delay.
        assertTrue(reportedAfter > delay && reportedAfter < delay + 0.03f);
    }

    @Test
    public void carsWaterAndBulletsEndTheRunAndAreReportedAfterTheirDelay() {
        lostTo(0, "{\"t\":1,\"s\":1,\"p\":-6,\"o\":[{\"s\":1,\"g\":14}]}", 1, 0.75f);
        float carX = ((Item) ((Row) world.lanes.get(0)).items.get(0)).position.g;
        step(1);
        // Once the run is lost, the car no longer moves.
        assertEquals(carX, ((Item) ((Row) world.lanes.get(0)).items.get(0)).position.g, 0);
        lostTo(0, "{\"t\":2}", 0, 0.5f);
        lostTo(2, "{\"t\":0},{\"t\":0,\"p\":-4.5,\"o\":[{\"s\":1,\"t\":8,\"a\":0.1,\"g\":0}]}", 2, 0.5f);
    }

    @Test
    public void logsCarryTheRabbitOnlyUpToTheEdge() {
        load(0, 2, "{\"t\":2,\"s\":-1,\"p\":0,\"o\":[{\"s\":3,\"g\":12}]}");
        // The log row moves at -1, so after 1.5 s the rabbit has ridden from 2 to 0.5. It is then
        // held at 0.25 rather than carried off, and only later is the loss reported with variant
        // 0.
        step(1.5f);
        assertEquals(0.5f, rabbit.position.g, 0.03f);
        step(0.5f);
        assertEquals(0.25f, rabbit.position.g, 0.03f);
        assertEquals(-1, lost);
        step(2);
        assertEquals(0, lost);
    }

    @Test
    public void rowsWrapTheirItemsRoundTheRingOfWidthsAndGaps() {
        load(0, 5, "{\"t\":0},{\"t\":1,\"s\":2,\"p\":-11.6,\"o\":[{\"s\":1,\"g\":13.5}]}");
        Item car = (Item) ((Row) world.lanes.get(1)).items.get(0);
        float x = car.position.g;
        step(3.5f);
        // At speed 2 the car moves 7 in 3.5 s. After 3.7 s more it has moved 14.4 in all, and
        // ending at x + 0.1 shows the row wraps every 14.3.
        assertEquals(x + 7, car.position.g, 1e-3);
        step(3.7f);
        assertEquals(x + 14.4f - 14.3f, car.position.g, 1e-3);
    }
}
