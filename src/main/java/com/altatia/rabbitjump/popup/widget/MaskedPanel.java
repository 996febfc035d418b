/*
 * Panel that draws a region over its whole b() area, then a padded g frame of panelWidth by
 * panelHeight at offsetX, offsetY, then its children, including a content group. fitToSize,
 * setPanelSize and recenter all lead to updateLayout while autoCenter is set. updateLayout
 * recomputes the offsets and moves content to them, so content stays aligned with the frame that a
 * draws. When the stage hook a(j) first sees a non-null b(), it calls fitToSize with b().c() and
 * b().d(). After that, the hook only re-centres.
 */
package com.altatia.rabbitjump.popup.widget;

import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.g;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.o;
import com.altatia.rabbitjump.GameServices;

public class MaskedPanel extends e {
   protected final o background;
   protected final g mask;
   protected final e content;
   private boolean autoCenter;
   private float panelWidth;
   private float panelHeight;
   private float offsetX;
   private float offsetY;
   private float baseX;
   private float baseY;
   /**
    * Becomes true on the first fitToSize call, so the stage hook sizes the panel from b() at most
    * once.
    */
   private boolean sized;

   public MaskedPanel(o panelRegion, o maskRegion) {
      this.autoCenter = true;
      // panelWidth and panelHeight stay at 100 until setPanelSize replaces them.
      this.panelWidth = 100.0F;
      this.panelHeight = 100.0F;
      this.offsetX = 0.0F;
      this.offsetY = 0.0F;
      this.baseX = 0.0F;
      this.baseY = 0.0F;
      this.sized = false;
      // background holds maskRegion, the second argument, and a draws it across the whole b()
      // area. The first argument, panelRegion, goes into the g frame built below.
      this.background = maskRegion;
      byte padding;
      // Padding per side is 7 for density 1 and 27 for density 4. Difficulties 2 and 3 and
      // any other value get 13.
      switch (GameServices.getDensity()) {
         case 1:
            padding = 7;
            break;
         case 2:
         case 3:
         default:
            padding = 13;
            break;
         case 4:
            padding = 27;
      }

      // The same padding is applied to all four sides.
      this.mask = new g(panelRegion, padding, padding, padding, padding);
      this.content = new e();
      this.b(this.content);
   }

   @Override
   protected final void a(j stage) {
      super.a(stage);
      // If b() is null, the else branch can still call updateLayout, but that method does nothing
      // until b() is set.
      if (this.b() != null && !this.sized) {
         this.fitToSize(this.b().c(), this.b().d());
      } else if (this.autoCenter) {
         this.updateLayout();
      }
   }

   public final void fitToSize(float width, float height) {
      this.sized = true;
      this.b(width, height);
      if (this.autoCenter) {
         this.updateLayout();
      }
   }

   private void updateLayout() {
      if (this.b() != null) {
         // Centres the frame within h() by i(), shifted by baseX and baseY, which stay 0 here. For
         // example, h() = 480 and panelWidth = 100 give offsetX = (480 - 100) / 2 = 190.
         this.offsetX = this.baseX + (this.h() - this.panelWidth) / 2.0F;
         this.offsetY = this.baseY + (this.i() - this.panelHeight) / 2.0F;
         this.content.a(this.offsetX, this.offsetY);
      }
   }

   @Override
   public final void a(h batch, float parentAlpha) {
      // The draw order puts the background under the frame and the frame under the children. The
      // offsets must already come from updateLayout, or the frame is drawn at 0,0. b() must be
      // non-null here.
      batch.a(this.background, 0.0F, 0.0F, this.b().c(), this.b().d());
      this.mask.a(batch, this.offsetX, this.offsetY, this.panelWidth, this.panelHeight);
      super.a(batch, parentAlpha);
   }

   @Override
   protected final void b(h batch, float parentAlpha) {
      super.b(batch, parentAlpha);
   }

   public final void recenter() {
      // Sets autoCenter and recomputes the offsets at once, even if fitToSize has not run yet.
      this.autoCenter = true;
      this.updateLayout();
   }

   public final void setPanelSize(float width, float height) {
      this.panelWidth = width;
      this.panelHeight = height;
      if (this.autoCenter) {
         this.updateLayout();
      }
   }

   public final float getPanelWidth() {
      return this.panelWidth;
   }

   public final float getPanelHeight() {
      return this.panelHeight;
   }
}
