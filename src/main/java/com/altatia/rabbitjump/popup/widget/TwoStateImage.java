/*
 * ScalableImage that starts on onRegion; setOn swaps the drawn texture between onRegion and
 * offRegion. The swap assigns texture directly rather than calling setTexture, so the sizes and
 * offsets keep the values taken from onRegion.
 */
package com.altatia.rabbitjump.popup.widget;

import com.badlogic.gdx.graphics.g2d.o;

public final class TwoStateImage extends ScalableImage {
   protected boolean on;
   protected o onRegion;
   protected o offRegion;

   public TwoStateImage(o onRegion, o offRegion) {
      super(onRegion);
      this.on = true;
      this.onRegion = onRegion;
      this.offRegion = offRegion;
   }

   public final void setOn(boolean on) {
      if (this.on != on) {
         this.on = on;
         this.texture = on ? this.onRegion : this.offRegion;
      }

   }
}
