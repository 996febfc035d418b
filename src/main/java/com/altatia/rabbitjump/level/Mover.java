package com.altatia.rabbitjump.level;

import com.badlogic.gdx.math.Vector2;

// A Body that also moves by its velocity every step.
public class Mover extends Body {
   public final Vector2 velocity = new Vector2(0.0F, 0.0F);
   public final Vector2 damping = new Vector2(0.0F, 0.0F);

   public Mover() {
      super(0.0F, 0.0F, 0.0F, 0.0F);
   }

   @Override
   public final void advance(float delta) {
      super.advance(delta);
      this.moveBy(this.velocity.g * delta, delta * this.velocity.h);
      this.velocity.c(this.damping);
   }
}
