/*
 * Base factory for items, views and overlays; subclasses override createItem, spawnChance and
 * threshold with their own tables. Widths for categories other than 1 and 2 come from spacingFor,
 * which checks values first, then scales, then defaultScale.
 */
package com.altatia.rabbitjump.level;

import com.badlogic.gdx.graphics.g2d.i;
import com.altatia.rabbitjump.render.LayerRenderer;
import com.altatia.rabbitjump.render.ObstacleRenderer;
import com.altatia.rabbitjump.render.StateRenderer;

public class ObjectFactory {
   protected float[] scales = null;
   protected float[] values = null;
   protected float defaultScale = 0.9F;
   protected LevelConfig view;

   protected final void setView(LevelConfig view) {
      this.view = view;
   }

   public Item createItem(int category, int kind, int variant, float x, float y, float gap, float delay, float startTime, LevelState world) {
      Item item;
      if (category == 1) {
         // Kind 1 gives width 0.8 and kind 3 gives 2.0; these category 1 items are neither solid
         // nor bounceable.
         item = new Item(kind, x, y, (float)(kind - 1) * 0.6F + 0.8F, variant);
         item.bounceable = false;
         item.solid = false;
      } else if (category == 2) {
         // Kind 2 gives width 1.7 and kind 3 gives 2.7.
         item = new Item(kind, x, y, (float)(kind - 2) + 1.7F, variant);
      } else {
         item = new Item(kind, x, y, this.spacingFor(kind, variant), variant);
      }

      item.elapsed = (float)Math.random();
      return item;
   }

   public LayerRenderer createView(i assets) {
      return new ObstacleRenderer(assets, this.view);
   }

   public StateRenderer createOverlay(i assets, LevelState world) {
      return new StateRenderer(world);
   }

   /**
    * values holds absolute widths by variant and wins over scales, whose entries are multiplied by
    * kind; with neither set, kind 3 yields 2.7. variant must be a valid index into whichever array
    * is used.
    */
   public final float spacingFor(int kind, int variant) {
      if (this.values != null) {
         return this.values[variant];
      } else {
         if (this.scales != null) {
            return (float)kind * this.scales[variant];
         }

         return (float)kind * this.defaultScale;
      }
   }

   public float spawnChance(int category, int kind, int variant, boolean flag) {
      if (category == 1) {
         if (kind == 1) {
            if (flag) {
               return 0.1F;
            }
         } else if (kind == 2 && !flag) {
            return 0.2F;
         }
      }

      return 0.0F;
   }

   public float threshold(int category, int kind) {
      return category == 1 && kind == 1 ? 1.7F : 1001.0F;
   }
}
