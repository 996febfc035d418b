/*
 * Extends Body with a kind, a variant, display flags and an idle/active state pair; new items
 * start visible, solid and bounceable.
 */
package com.altatia.rabbitjump.level;

// A generic object placed along a row.
public class Item extends Body {
   public float phase;
   public int kind;
   public int variant;
   public boolean visible;
   public boolean bounceable;
   public boolean solid;
   public float offset;
   public float spinAngle;
   public float lifetime;
   public boolean orbital;
   public static int idleState = 0;
   public static int activeState = 1;

   /**
    * Truncation goes toward zero, so x 3.456 becomes 3.45 and -1.237 becomes -1.23; y is raised by
    * 0.5 and height is fixed at 1.
    */
   public Item(int kind, float x, float y, float width, int variant) {
      // x is cut to two decimals
      super((float)((int)(100.0F * x)) * 0.01F, 0.5F + y, width, 1.0F);
      this.variant = 0;
      this.visible = true;
      this.bounceable = true;
      this.solid = true;
      this.offset = 0.0F;
      this.spinAngle = 0.0F;
      this.lifetime = 0.0F;
      this.orbital = false;
      this.kind = kind;
      this.variant = variant;
   }

   public void reset() {
      this.state = idleState;
      this.elapsed = 0.0F;
   }

   /**
    * Calling activate again while already active keeps elapsed running instead of restarting it.
    */
   public void activate() {
      if (this.state != activeState) {
         this.elapsed = 0.0F;
      }

      this.state = activeState;
   }
}
