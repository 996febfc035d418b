package com.badlogic.gdx.e.a;

import java.util.ArrayList;
import java.util.List;

/** Test helper: where actors lie in screen pixels, to aim real touch events at them and to check that they fit. */
public final class ActorPoint {
    /** A point of the actor, in its own units, as screen pixels (y down). */
    private static float[] toScreen(b_2 actor, float x, float y) {
        float[] p = stagePoint(actor, x, y);
        float width = com.badlogic.gdx.h.b.getWidth(), height = com.badlogic.gdx.h.b.getHeight();
        return new float[] {p[0] * width / actor.stage.c(), height - p[1] * height / actor.stage.d()};
    }

    public static int[] center(b_2 actor) {
        float[] p = toScreen(actor, actor.width / 2, actor.height / 2);
        return new int[] {Math.round(p[0]), Math.round(p[1])};
    }

    private static boolean inside(float[] low, float[] high, float[] outerLow, float[] outerHigh) {
        return low[0] >= outerLow[0] - 2 && high[0] <= outerHigh[0] + 2 && high[1] >= outerHigh[1] - 2
                && low[1] <= outerLow[1] + 2;
    }

    /**
     * What of a visible tree does not fit: a control (an actor with listeners) that lies partly off
     * the screen or that a touch at its centre does not reach, or text that leaves its panel (the
     * label's parent, or the screen for a label on the stage's root).
     */
    public static List<String> misfits(b_2 tree) {
        List<String> misfits = new ArrayList<>();
        b_2 root = tree;
        while (root.parent != null) root = root.parent;
        float width = com.badlogic.gdx.h.b.getWidth(), height = com.badlogic.gdx.h.b.getHeight();
        collect(tree, root, new float[] {0, height}, new float[] {width, 0}, misfits);
        return misfits;
    }

    private static void collect(b_2 actor, b_2 root, float[] screenLow, float[] screenHigh, List<String> misfits) {
        if (!actor.visible || actor.o().r == 0) return;
        String name = actor.getClass().getSimpleName();
        float[] low = toScreen(actor, 0, 0), high = toScreen(actor, actor.width, actor.height);
        if (!actor.listeners.isEmpty()) {
            float[] s = stagePoint(actor, actor.width / 2, actor.height / 2);
            // reached when the touch lands in the control, or in an enclosing control that answers for it
            boolean reached = false;
            for (b_2 hit = root.hit(s[0], s[1]); hit != null && !reached; hit = hit.parent)
                for (b_2 a = actor; a != null && !reached; a = a.parent)
                    reached = hit == a && (a == actor || !a.listeners.isEmpty());
            if (!inside(low, high, screenLow, screenHigh) || !reached)
                misfits.add(String.format("control %s at %.0f..%.0f x %.0f..%.0f%s", name, low[0], high[0], high[1], low[1],
                        reached ? "" : " not reached"));
        }
        if (actor instanceof com.badlogic.gdx.e.a.a.b) {
            com.badlogic.gdx.e.a.a.b label = (com.badlogic.gdx.e.a.a.b) actor;
            com.badlogic.gdx.graphics.g2d.e text = label.x();
            float[] textHigh = toScreen(actor, text.a, Math.max(actor.height, text.b));
            b_2 panel = actor.parent == root || actor.parent.width == 0 ? null : actor.parent;
            float[] panelLow = panel == null ? screenLow : toScreen(panel, 0, 0);
            float[] panelHigh = panel == null ? screenHigh : toScreen(panel, panel.width, panel.height);
            if (!inside(low, textHigh, panelLow, panelHigh))
                misfits.add(String.format("text '%s' at %.0f..%.0f x %.0f..%.0f out of %.0f..%.0f x %.0f..%.0f",
                        text(label), low[0], textHigh[0], textHigh[1], low[1],
                        panelLow[0], panelHigh[0], panelHigh[1], panelLow[1]));
        }
        if (actor instanceof e)
            for (b_2 child : ((e) actor).children.toArray(new b_2[0])) collect(child, root, screenLow, screenHigh, misfits);
    }

    private static String text(Object label) {
        try {
            java.lang.reflect.Field f = label.getClass().getDeclaredField("text");
            f.setAccessible(true);
            return (String) f.get(label);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A point of the actor, in its own units, in stage units. */
    private static float[] stagePoint(b_2 actor, float x, float y) {
        for (b_2 a = actor; a != null; a = a.parent) {
            x = a.x + a.originX + (x - a.originX) * a.scaleX;
            y = a.y + a.originY + (y - a.originY) * a.scaleY;
        }
        return new float[] {x, y};
    }
}
