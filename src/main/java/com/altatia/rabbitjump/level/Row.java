/*
 * Scrolls every item in a lane by speed times delta on each update. Items that leave the visible
 * span are moved back by wrapDistance and reset. Items that are active and not solid are skipped
 * for both advance and scroll, so they stay where they were.
 */
package com.altatia.rabbitjump.level;

import java.util.ArrayList;

// A horizontal lane of items that scrolls and wraps around.
public final class Row {
   public final ArrayList items;
   public int kind;
   public boolean active;
   public float pivot;
   public float y;
   public float speed;
   public float absSpeed;
   public final boolean reverse;
   public int lastIndex;
   public float gap;
   public int spawned;
   public int[] rowIndices;
   private float pendingScroll;
   public boolean wrapped;
   public float wrapDistance;

   public Row(float y, int kind) {
      this.wrapDistance = 20.0F;
      this.active = true;
      this.wrapped = false;
      this.y = y;
      this.kind = kind;
      this.speed = 0.0F;
      this.absSpeed = Math.abs(this.speed);
      this.reverse = kind == 2;
      this.items = new ArrayList();
   }

   public final void update(float delta) {
      this.pendingScroll = this.speed * delta;
      int count = this.items.size();

      for(int index = 0; index < count; ++index) {
         Item item = (Item)this.items.get(index);
         if (item.state != Item.activeState || item.solid) {
            item.advance(delta);
            item.moveBy(this.pendingScroll, 0.0F);
         }

         // With bounds.e of 2 the margin is 2, so on a rightward row an item at 12.1 jumps to
         // -7.9; with speed 0 nothing wraps.
         float margin = item.bounds.e * 0.5F + 1.0F;
         if (this.speed > 0.0F && item.position.g > 10.0F + margin) {
            item.moveBy(-this.wrapDistance, 0.0F);
            item.reset();
         } else if (this.speed < 0.0F && item.position.g < -margin) {
            item.moveBy(this.wrapDistance, 0.0F);
            item.reset();
         }
      }

   }
}
