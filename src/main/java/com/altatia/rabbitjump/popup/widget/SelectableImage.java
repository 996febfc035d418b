/*
 * PressableImage with a selected flag that chooses which region pair is drawn. When selected,
 * drawing falls back to PressableImage's upRegion and downRegion. Otherwise it draws
 * selectedRegion while pressed and normalRegion when not. setSelected only stores the flag, and
 * the next a call reads it.
 */
package com.altatia.rabbitjump.popup.widget;

import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.o;

public final class SelectableImage extends PressableImage {
   protected boolean selected;
   protected o normalRegion;
   protected o selectedRegion;

   public SelectableImage(o upRegion, o downRegion, o normalRegion, o selectedRegion) {
      super(upRegion, downRegion);
      this.normalRegion = normalRegion;
      this.selectedRegion = selectedRegion;
   }

   public final void setSelected(boolean selected) {
      if (this.selected != selected) {
         this.selected = selected;
      }

   }

   @Override
   public final void a(h batch, float parentAlpha) {
      if (this.selected) {
         // Delegating here keeps the colour setup and the up/down choice in one place for the
         // selected case.
         super.a(batch, parentAlpha);
      } else {
         com.badlogic.gdx.graphics.b color = this.o();
         batch.a(color.o, color.p, color.q, color.r * parentAlpha);
         if (this.pressed) {
            batch.a(this.selectedRegion, this.f(), this.g(), this.h(), this.i());
         } else {
            batch.a(this.normalRegion, this.f(), this.g(), this.h(), this.i());
         }
      }
   }
}
