package com.badlogic.gdx.e.a;

/** Test helper: the screen pixel at an actor's centre, to aim real touch events at it. */
public final class ActorPoint {
    public static int[] center(b_2 actor) {
        float x = actor.width / 2, y = actor.height / 2;
        for (b_2 a = actor; a != null; a = a.parent) {
            x = a.x + a.originX + (x - a.originX) * a.scaleX;
            y = a.y + a.originY + (y - a.originY) * a.scaleY;
        }
        return actor.stage.toScreen(x, y);
    }
}
