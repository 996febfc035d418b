/*
 * Image that draws one of two regions according to a public pressed flag. Its d and e values start
 * from upRegion's a() and b(). A PressableImageListener rewrites pressed on each touch callback,
 * and a stretches downRegion while pressed and upRegion otherwise over f(), g(), h(), i().
 */
package com.altatia.rabbitjump.popup.widget;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.o;

public class PressableImage extends b_2 {
   public boolean pressed;
   protected final o upRegion;
   protected final o downRegion;

   public PressableImage(o upRegion, o downRegion) {
      this.upRegion = upRegion;
      this.downRegion = downRegion;
      this.d(upRegion.a());
      this.e(upRegion.b());
      this.a(new PressableImageListener(this));
   }

   @Override
   public void a(h batch, float parentAlpha) {
      com.badlogic.gdx.graphics.b color = this.o();
      batch.a(color.o, color.p, color.q, color.r * parentAlpha);
      if (this.pressed) {
         batch.a(this.downRegion, this.f(), this.g(), this.h(), this.i());
      } else {
         batch.a(this.upRegion, this.f(), this.g(), this.h(), this.i());
      }
   }
}
