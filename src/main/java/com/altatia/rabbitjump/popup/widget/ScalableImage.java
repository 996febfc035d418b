/*
 * Image that draws its region at natural size, centred in its bounds, and enlarges it about that
 * centre by scale while pressed. Both constructors and setTexture take textureWidth and
 * textureHeight from the region's a() and b(). They pass these to the d and e overrides, which
 * recompute offsetX and offsetY, and then applyScale computes the extra shift used for the
 * enlarged draw. A ScalableImageListener sets pressed, and a picks one of the two draws.
 */
package com.altatia.rabbitjump.popup.widget;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.o;

public class ScalableImage extends b_2 {
   public boolean pressed;
   protected o texture;
   protected float textureWidth;
   protected float textureHeight;
   protected float offsetX;
   protected float offsetY;
   protected float scaledOffsetX;
   protected float scaledOffsetY;
   protected float scale;

   public ScalableImage(o region) {
      this.texture = region;
      this.textureWidth = region.a();
      this.textureHeight = region.b();
      this.d(this.textureWidth);
      this.e(this.textureHeight);
      // The one-argument constructor uses a press scale of 1.1.
      this.applyScale(1.1F);
      this.addPressListener();
   }

   public ScalableImage(o region, float pressScale) {
      this.texture = region;
      this.textureWidth = region.a();
      this.textureHeight = region.b();
      this.d(this.textureWidth);
      this.e(this.textureHeight);
      this.applyScale(pressScale);
      this.addPressListener();
   }

   public final void setTexture(o region) {
      this.texture = region;
      this.textureWidth = this.texture.a();
      this.textureHeight = this.texture.b();
      this.d(this.textureWidth);
      this.e(this.textureHeight);
      // Reapplying the stored scale refreshes scaledOffsetX and scaledOffsetY from the h() and i()
      // just updated by d and e.
      this.applyScale(this.scale);
   }

   private void applyScale(float scale) {
      this.scale = scale;
      // Negative shift that keeps the enlarged draw centred. With h() = 100 and scale 1.1,
      // scaledOffsetX = -(100 * 0.1) / 2 = -5, so a 110-wide draw starts 5 to the left. It reads
      // h() and i() at call time, so it must run after d and e.
      this.scaledOffsetX = -(this.h() * (scale - 1.0F)) / 2.0F;
      this.scaledOffsetY = -(this.i() * (scale - 1.0F)) / 2.0F;
   }

   private void addPressListener() {
      this.a(new ScalableImageListener(this));
   }

   @Override
   public final void a(h batch, float parentAlpha) {
      com.badlogic.gdx.graphics.b color = this.o();
      batch.a(color.o, color.p, color.q, color.r * parentAlpha);
      if (this.pressed) {
         batch.a(this.texture, this.f() + this.offsetX + this.scaledOffsetX, this.g() + this.offsetY + this.scaledOffsetY, this.textureWidth * this.scale, this.textureHeight * this.scale);
      } else {
         batch.a(this.texture, this.f() + this.offsetX, this.g() + this.offsetY, this.textureWidth, this.textureHeight);
      }
   }

   @Override
   public final void d(float width) {
      super.d(width);
      // Centres the region horizontally: a width of 120 with a textureWidth of 100 gives offsetX =
      // 10. The constructors pass textureWidth itself, so offsetX starts at 0.
      this.offsetX = (width - this.textureWidth) / 2.0F;
   }

   @Override
   public final void e(float height) {
      super.e(height);
      this.offsetY = (height - this.textureHeight) / 2.0F;
   }
}
