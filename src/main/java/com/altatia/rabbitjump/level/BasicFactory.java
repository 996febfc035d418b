/*
 * Builds the level's items for this factory: categories 1 and 2 get their widths and flags chosen
 * here, and category 2 kind 2 variant 1 becomes a Bouncer. Any other category falls back to
 * ObjectFactory.createItem. threshold feeds createItem's aboveThreshold test, spawnChance gives a
 * per-item chance, and createView returns a LevelRenderer.
 */
package com.altatia.rabbitjump.level;

import com.badlogic.gdx.graphics.g2d.i;
import com.altatia.rabbitjump.render.LayerRenderer;
import com.altatia.rabbitjump.render.LevelRenderer;

public final class BasicFactory extends ObjectFactory {
   @Override
   public final Item createItem(int category, int kind, int variant, float x, float y, float gap, float delay, float startTime, LevelState world) {
      // Only category 1 kind 2 reads this flag: with its 1.7 threshold, gap 1.8 gives width 1.65
      // and gap 1.6 gives 1.75.
      boolean aboveThreshold = gap >= this.threshold(category, kind);
      Item item;
      if (category == 1) {
         // Kinds beyond 2 grow by 0.421875 per step from 1.746875, so kind 3 is about 2.17 wide
         // and kind 4 about 2.59.
         float width = kind == 1 ? 1.1F
               : kind == 2 ? aboveThreshold ? 1.65F : 1.75F : (kind - 2) * 0.421875F + 0.890625F + 1.15625F - 0.3F;
         item = new Item(kind, x, y, width, variant);
         item.solid = true;
         item.bounceable = true;
      } else if (category == 2) {
         if (kind == 2 && variant == 1) {
            item = new Bouncer(kind, x, y, variant);
         } else if (kind == 2) {
            item = new Item(kind, x, y, 1.65F, variant);
         } else {
            item = new Item(kind, x, y, 2.5F, variant);
         }
      } else {
         item = super.createItem(category, kind, variant, x, y, gap, delay, startTime, world);
      }

      // Every item, including those built by the superclass, ends up with a random elapsed in
      // [0,1) rather than 0.
      item.elapsed = (float)Math.random();
      return item;
   }

   @Override
   public final LayerRenderer createView(i assets) {
      return new LevelRenderer(assets, this.view);
   }

   @Override
   public final float spawnChance(int category, int kind, int variant, boolean flag) {
      if (category != 1) {
         if (category == 2 && kind == 2 && variant == 1) {
            return 0.4F;
         }
      } else {
         if (kind == 1) {
            if (!flag) {
               return 0.1F;
            }
         } else {
            if (kind != 2) {
               return 0.0F;
            }

            if (flag) {
               return 0.2F;
            }

            return 0.02F;
         }
      }

      return 0.0F;
   }

   @Override
   public final float threshold(int category, int kind) {
      if (category == 1) {
         if (kind == 1) {
            return 2.0F;
         }

         if (kind == 2) {
            return 1.7F;
         }
      }

      return 1001.0F;
   }
}
