package com.altatia.rabbitjump.level;

/**
 * When activated, it sinks over sinkTime, hides for pauseTime, shows again for resurfaceTime, then
 * goes idle.
 */
public final class Bouncer extends Item {
   public float sinkTime = 1.0F;
   public float resurfaceTime;
   private float pauseTime = 0.5F;
   private float dipDepth = -0.25F;

   public Bouncer(int kind, float x, float y, int variant) {
      super(kind, x, y, 1.4F, variant);
      this.resurfaceTime = this.sinkTime;
   }

   @Override
   public final void advance(float delta) {
      super.advance(delta);
      if (this.state == Item.activeState) {
         // It sinks linearly: halfway through sinkTime, offset is -0.125.
         this.offset = this.dipDepth * this.elapsed / this.sinkTime;
      } else if (this.state == 3) {
         this.offset = this.dipDepth * (1.0F - this.elapsed) / this.sinkTime;
      }

      if (this.state == Item.activeState && this.elapsed > this.sinkTime) {
         this.state = 2;
         this.elapsed = 0.0F;
         this.visible = false;
         this.offset = this.dipDepth;
      } else if (this.state == 2 && this.elapsed > this.pauseTime) {
         this.state = 3;
         this.elapsed = 0.0F;
         this.visible = true;
         this.offset = this.dipDepth * (1.0F - this.elapsed) / this.sinkTime;
      } else if (this.state == 3 && this.elapsed > this.resurfaceTime) {
         this.state = Item.idleState;
         this.elapsed = 0.0F;
         this.offset = 0.0F;
      }
   }

   @Override
   public final void reset() {
   }

   @Override
   public final void activate() {
      if (this.state == 3) {
         // A touch in state 3 resumes sinking from the mirrored point: elapsed 0.3 of
         // resurfaceTime 1 becomes 0.7.
         this.elapsed = this.resurfaceTime - this.elapsed;
      } else if (this.state != Item.activeState) {
         this.elapsed = 0.0F;
      }

      this.state = Item.activeState;
   }
}
