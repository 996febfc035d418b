/*
 * Shows a fixed label with an arrow below it that bobs toward the lower left and back, centred in
 * a 10-unit width just above the lane. update swings the arrow in half-second legs, easing out on
 * the way down and easing in on the way back. draw places the label first and the moving arrow
 * over it.
 */
package com.altatia.rabbitjump.render;

import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.i;
import com.altatia.rabbitjump.level.LevelState;
import aurelienribon.tweenengine.equations.Quad;

/** Bobbing "collect carrots" arrow with its label. */
public final class CarrotCollectHint extends EmptyRenderer {
    private final SpriteFrame arrow;
    private final SpriteFrame label;
    private float baseX;
    private float baseY;
    private final float swingX;
    private final float swingY;
    private float minX;
    private float minY;
    private float arrowX;
    private float arrowY;
    private float labelX;
    private float labelY;
    private float timer = 0f;
    private boolean forward = true;

    public CarrotCollectHint(i atlas, LevelState level) {
        arrow = new SpriteFrame(atlas.a("collect_carrots_arrow"), BackgroundRenderer.unitScale);
        label = new SpriteFrame(atlas.a("collect_carrots_label"), BackgroundRenderer.unitScale);
        // With an arrow 2 wide, baseX is (10 - 2) * 0.5 + 0.34 = 4.34.
        baseX = (10f - arrow.width) * 0.5f + arrow.width * 0.17f;
        baseY = level.laneWidth + arrow.height * 0.7f;
        swingX = arrow.width * 0.05f;
        swingY = arrow.height * 0.35f;
        minX = baseX - swingX;
        minY = baseY - swingY;
        arrowX = baseX;
        arrowY = baseY;
        // The label position is computed once from baseX and never moves.
        labelX = baseX + (arrow.width - label.width) * 0.5f + arrow.width * 0.08f;
        labelY = baseY + arrow.height;
    }

    @Override public final void update(float delta) {
        timer += delta;
        // Resetting timer before it is used keeps timer * 2 between 0 and 1. Each leg therefore
        // starts at t = 0, from the end the other leg was heading toward.
        if (timer > 0.5f) {
            timer = 0f;
            forward = !forward;
        }
        if (forward) {
            float t = Quad.OUT.compute(timer * 2f);
            arrowX = baseX - swingX * t;
            arrowY = baseY - swingY * t;
        } else {
            float t = Quad.IN.compute(timer * 2f);
            arrowX = minX + swingX * t;
            arrowY = minY + swingY * t;
        }
    }

    @Override public final void draw(h s) {
        s.a(label.region, labelX, labelY, label.width, label.height);
        s.a(arrow.region, arrowX, arrowY, arrow.width, arrow.height);
    }
}
