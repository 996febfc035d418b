/*
 * Draws every bullet in the level's active objects, one sprite per bullet. The bullet's variant
 * picks a sprite set: variant 2 uses the bullet1 frames and variant 3 the bullet2 frames. Its
 * angle, in 45-degree steps, picks one of three drawn directions (right, top-right and down), and
 * mirroring turns these into all eight. A per-angle nudge of 30% or 10% of the sprite size moves
 * the sprite relative to the bullet's position before it is drawn.
 */
package com.altatia.rabbitjump.render;

import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.i;
import com.altatia.rabbitjump.level.LevelState;
import com.altatia.rabbitjump.level.Bullet;

/** Draws bullets, picking the animation and mirroring from the bullet type and firing angle. */
public final class BulletRenderer extends StateRenderer {
    private final com.badlogic.gdx.graphics.g2d.o popUpMask;
    private final FrameAnimation bullet1DownAnim;
    private final FrameAnimation bullet1RightAnim;
    private final FrameAnimation bullet1TopRightAnim;
    private final FrameAnimation bullet2DownAnim;
    private final FrameAnimation bullet2RightAnim;
    private final FrameAnimation bullet2TopRightAnim;

    /**
     * Builds six two-frame animations, one for each sprite set and drawn direction. All are built
     * with the same 6f and unit scale, so both bullet sets share the same timing and size rules.
     */
    public BulletRenderer(i atlas, LevelState level) {
        super(level);
        com.badlogic.gdx.graphics.g2d.o[] bullet1Down = {atlas.a("bullet1_down1"), atlas.a("bullet1_down2")};
        bullet1DownAnim = new FrameAnimation(bullet1Down, 6f, BackgroundRenderer.unitScale);
        com.badlogic.gdx.graphics.g2d.o[] bullet1Right = {atlas.a("bullet1_right1"), atlas.a("bullet1_right2")};
        bullet1RightAnim = new FrameAnimation(bullet1Right, 6f, BackgroundRenderer.unitScale);
        com.badlogic.gdx.graphics.g2d.o[] bullet1TopRight = {atlas.a("bullet1_top_right1"), atlas.a("bullet1_top_right2")};
        bullet1TopRightAnim = new FrameAnimation(bullet1TopRight, 6f, BackgroundRenderer.unitScale);
        com.badlogic.gdx.graphics.g2d.o[] bullet2Down = {atlas.a("bullet2_down1"), atlas.a("bullet2_down2")};
        bullet2DownAnim = new FrameAnimation(bullet2Down, 6f, BackgroundRenderer.unitScale);
        com.badlogic.gdx.graphics.g2d.o[] bullet2Right = {atlas.a("bullet2_right1"), atlas.a("bullet2_right2")};
        bullet2RightAnim = new FrameAnimation(bullet2Right, 6f, BackgroundRenderer.unitScale);
        com.badlogic.gdx.graphics.g2d.o[] bullet2TopRight = {atlas.a("bullet2_top_right1"), atlas.a("bullet2_top_right2")};
        bullet2TopRightAnim = new FrameAnimation(bullet2TopRight, 6f, BackgroundRenderer.unitScale);
        popUpMask = atlas.a("pop_up_mask");
    }

    /**
     * Each element of activeObjects is cast to Bullet, so the list must hold only bullets.
     * super.draw runs before any bullet is drawn.
     */
    @Override public final void draw(h s) {
        super.draw(s);
        // Kept across pieces: an unmatched type or angle reuses the previous animation.
        FrameAnimation anim = null;
        int count = level.activeObjects.size();
        for (int i = 0; i < count; i++) {
            Bullet r = (Bullet) level.activeObjects.get(i);
            float extraX = 0f;
            float extraY = 0f;
            boolean flipX = false;
            boolean flipY = false;

            // Angles match by exact float equality, so a value such as 44.9 selects no branch.
            if (r.variant == 2) {
                if (r.angle == 0f) {
                    // For 0 degrees, a sprite 1 wide and 1 high moves 0.3 left and 0.1 up. The
                    // 180-degree case mirrors it and moves it 0.3 right instead.
                    anim = bullet1RightAnim; extraX = -anim.width * 0.3f; extraY = anim.height * 0.1f;
                } else if (r.angle == 45f) {
                    anim = bullet1TopRightAnim; extraX = -anim.width * 0.3f; extraY = -anim.height * 0.3f;
                } else if (r.angle == 90f) {
                    // 90 and 270 share the down sprite: 90 flips it vertically and lowers it by
                    // 30% of its height, while 270 draws it unflipped and raises it by 30%.
                    anim = bullet1DownAnim; flipY = true; extraY = -anim.height * 0.3f;
                } else if (r.angle == 135f) {
                    // The diagonals reuse the top-right sprite, with 135 mirrored horizontally,
                    // 225 both ways and 315 vertically. On each axis the 30% nudge is positive
                    // when that axis is mirrored and negative otherwise.
                    anim = bullet1TopRightAnim; flipX = true; extraX = anim.width * 0.3f; extraY = -anim.height * 0.3f;
                } else if (r.angle == 180f) {
                    anim = bullet1RightAnim; flipX = true; extraX = anim.width * 0.3f; extraY = anim.height * 0.1f;
                } else if (r.angle == 225f) {
                    anim = bullet1TopRightAnim; flipX = true; flipY = true; extraX = anim.width * 0.3f; extraY = anim.height * 0.3f;
                } else if (r.angle == 270f) {
                    anim = bullet1DownAnim; extraY = anim.height * 0.3f;
                } else if (r.angle == 315f) {
                    anim = bullet1TopRightAnim; extraX = -anim.width * 0.3f; extraY = anim.height * 0.3f; flipY = true;
                }
            } else if (r.variant == 3) {
                if (r.angle == 0f) {
                    anim = bullet2RightAnim; extraX = -anim.width * 0.3f; extraY = anim.height * 0.1f;
                } else if (r.angle == 45f) {
                    anim = bullet2TopRightAnim; extraX = -anim.width * 0.3f; extraY = -anim.height * 0.3f;
                } else if (r.angle == 90f) {
                    anim = bullet2DownAnim; flipY = true; extraY = -anim.height * 0.3f;
                } else if (r.angle == 135f) {
                    anim = bullet2TopRightAnim; flipX = true; extraX = anim.width * 0.3f; extraY = -anim.height * 0.3f;
                } else if (r.angle == 180f) {
                    anim = bullet2RightAnim; flipX = true; extraX = anim.width * 0.3f; extraY = anim.height * 0.1f;
                } else if (r.angle == 225f) {
                    anim = bullet2TopRightAnim; flipX = true; flipY = true; extraX = anim.width * 0.3f; extraY = anim.height * 0.3f;
                } else if (r.angle == 270f) {
                    anim = bullet2DownAnim; extraY = anim.height * 0.3f;
                } else if (r.angle == 315f) {
                    anim = bullet2TopRightAnim; extraX = -anim.width * 0.3f; extraY = anim.height * 0.3f; flipY = true;
                }
            }

            // Bullets of one type share one animation object but sample it at their own elapsed
            // time, so they animate independently.
            com.badlogic.gdx.graphics.g2d.o frame = anim.frameAt(r.elapsed);
            float w = anim.width;
            float h = anim.height;
            // Example: position.g 4, offsetX 0.5, originX 0.2 and extraX -0.3 give drawX 3.4.
            float drawX = (r.position.g - anim.offsetX + anim.originX) + extraX;
            // Centres the sprite vertically on position.h, raised by 0.4.
            float drawY = (r.position.h - h * 0.5f + 0.4f) + extraY;
            // Mirroring draws with a negative size from the far edge. With w = 1 and drawX = 3,
            // the plain and the flipped frame both span 3..4. A vertical flip moves drawY up by h
            // and keeps the same span.
            if (flipX) { drawX = w + drawX; w = -w; }
            if (flipY) { drawY = drawY + h; h = -h; }
            // w and h may be negative here, which draws a mirrored frame back across the same span
            // as the unmirrored one.
            s.a(frame, drawX, drawY, w, h);
        }
    }
}
