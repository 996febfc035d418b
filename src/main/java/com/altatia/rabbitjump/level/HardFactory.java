/*
 * Turns category, kind and variant codes into level items, including Bouncers and Spinners that
 * shoot bullets into a LevelState. Category 1 pieces are non-solid and get widths from their kind
 * and from gap compared with threshold. Category 2 pieces keep Item's solid and bounceable
 * defaults. Any other category gives a plain item sized by spacingFor for variants 0 and 1, or a
 * Spinner for higher variants. The view and overlay pair a SpinnerObstacleRenderer with a
 * BulletRenderer on the same world.
 */
package com.altatia.rabbitjump.level;

import com.badlogic.gdx.graphics.g2d.i;
import com.altatia.rabbitjump.render.BulletRenderer;
import com.altatia.rabbitjump.render.LayerRenderer;
import com.altatia.rabbitjump.render.SpinnerObstacleRenderer;
import com.altatia.rabbitjump.render.StateRenderer;

/**
 * Categories beyond 1 and 2 turn variants 2 and up into Spinners that fire bullets into the
 * level.
 */
public final class HardFactory extends ObjectFactory {
   @Override
   public final Item createItem(int category, int kind, int variant, float x, float y, float gap, float delay, float startTime, LevelState world) {
      // threshold is 2.1 for category 1 kind 2, the only case that reads this flag, so gap 2.0
      // falls through to the variant-based widths.
      boolean aboveThreshold = gap >= this.threshold(category, kind);
      float width = 0.0F;
      Item item;
      if (category == 1) {
         boolean bounceable;
         if (kind == 1) {
            width = 0.7F;
            bounceable = false;
         } else if (kind == 2) {
            if (aboveThreshold) {
               width = 1.35F;
               bounceable = false;
            } else if (variant == 0) {
               width = 1.32F;
               bounceable = false;
            } else {
               width = 1.2F;
               bounceable = false;
            }
         } else if (kind == 3) {
            // Kind 3 is the only bounceable category 1 piece, with width 3.1.
            width = 3.1F;
            bounceable = true;
         } else {
            bounceable = false;
         }

         item = new Item(kind, x, y, width, variant);
         item.solid = false;
         item.bounceable = bounceable;
         item.elapsed = (float)Math.random();
      } else if (category == 2) {
         if (kind == 1) {
            item = new Item(kind, x, y, 1.1F, variant);
            item.elapsed = (float)Math.random();
         } else if (kind == 2 && variant == 1) {
            item = new Bouncer(kind, x, y, variant);
            item.elapsed = (float)Math.random();
         } else if (kind == 2) {
            item = new Item(kind, x, y, 1.9F, variant);
            item.elapsed = (float)Math.random();
         } else {
            item = new Item(kind, x, y, 2.9F, variant);
            item.elapsed = (float)Math.random();
         }
      } else if (variant < 2) {
         // Variants 0 and 1 index spacingFor's per-variant arrays when those are set; otherwise
         // the width is kind times 0.9.
         item = new Item(kind, x, y, this.spacingFor(kind, variant), variant);
         item.elapsed = (float)Math.random();
      } else {
         // Variants from 2 on are spinners aimed in 45 degree steps.
         float angle = (float)((variant - 2) % 8 * 45);
         // Variant 5 gives angle 135 and spinner variant 2; variant 10 wraps to 0 degrees and
         // gives spinner variant 3.
         item = new Spinner(world, kind, x, y, variant < 10 ? 2 : 3, angle, delay);
         item.elapsed = startTime;
         // orbital is set only on spinners, and elapsed comes from startTime, so the caller
         // controls when the first activeDelay runs out.
         item.orbital = true;
      }

      return item;
   }

   @Override
   public final LayerRenderer createView(i assets) {
      return new SpinnerObstacleRenderer(assets, this.view);
   }

   @Override
   public final StateRenderer createOverlay(i assets, LevelState world) {
      return new BulletRenderer(assets, world);
   }

   @Override
   public final float spawnChance(int category, int kind, int variant, boolean flag) {
      float chance = 0.0F;
      if (category == 1) {
         if (kind != 1 && kind == 2) {
            if (flag) {
               chance = 0.1F;
            } else if (variant == 0) {
               chance = 0.15F;
            } else {
               chance = 0.08F;
            }
         }
      } else if (category == 2) {
         if (kind == 1) {
            if (variant == 0) {
               chance = -0.05F;
            }
         } else if (kind == 2 && variant == 1) {
            chance = 0.4F;
         }
      }

      return chance;
   }

   @Override
   public final float threshold(int category, int kind) {
      if (category == 1) {
         if (kind == 1) {
            return 2.0F;
         }

         if (kind == 2) {
            return 2.1F;
         }

         if (kind == 3) {
            return 0.1F;
         }
      }

      return 1001.0F;
   }
}
