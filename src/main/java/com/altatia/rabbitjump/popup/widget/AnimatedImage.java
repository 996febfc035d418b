/*
 * Widget that plays a FrameAnimation built from the given frames and frame duration. Each a(delta)
 * call adds delta to stateTime, and a(batch, parentAlpha) passes batch.a the frame that frameAt
 * returns for that running total. The constructor calls b with the first frame's a() and b()
 * values.
 */
package com.altatia.rabbitjump.popup.widget;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.o;
import com.altatia.rabbitjump.render.FrameAnimation;

public final class AnimatedImage extends b_2 {
   private FrameAnimation animation;
   private float stateTime;

   private AnimatedImage(FrameAnimation animation) {
      this.animation = animation;
      o firstFrame = animation.frameAt(0.0F);
      this.b(firstFrame.a(), firstFrame.b());
      this.stateTime = 0.0F;
   }

   public AnimatedImage(o[] frames, float frameDuration) {
      this(new FrameAnimation(frames, frameDuration));
   }

   @Override
   public final void a(float delta) {
      super.a(delta);
      this.stateTime += delta;
   }

   @Override
   public final void a(h batch, float parentAlpha) {
      com.badlogic.gdx.graphics.b color = this.o();
      // Only the fourth component, r, is multiplied by parentAlpha; the other three pass through
      // unchanged.
      batch.a(color.o, color.p, color.q, color.r * parentAlpha);
      batch.a(this.animation.frameAt(this.stateTime), this.f(), this.g(), this.h(), this.i());
   }
}
