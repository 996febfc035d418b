/*
 * Runs a firing cycle inside advance. After activeDelay it enters state 2; after emitDelay it
 * takes a Bullet from world.objectPool, sets the bullet's size, start point, velocity, variant and
 * angle, and appends it to world.activeObjects. It then pauses for pauseDelay before going idle.
 * The pool must yield Bullet instances, since the result is cast.
 */
package com.altatia.rabbitjump.level;

import com.badlogic.gdx.math.Vector2;

// An item that periodically fires bullets. States: idle/active -> 2
// (waiting to fire) -> 3 (fired a piece, pausing) -> idle.
public final class Spinner extends Item {
   private final LevelState world;
   public float reach;
   public float angle;
   public float activeDelay;
   public final float emitDelay;
   public float pauseDelay;

   public Spinner(LevelState world, int kind, float x, float y, int variant, float angle, float activeDelay) {
      super(kind, x, y, 0.9F, variant);
      this.world = world;
      this.angle = angle;
      this.reach = 5.0F;
      this.activeDelay = activeDelay;
      this.emitDelay = 0.8F;
      this.pauseDelay = 0.4F;
   }

   @Override
   public final void advance(float delta) {
      super.advance(delta);
      if (this.state == Item.idleState || this.state == Item.activeState) {
         // Transitions use a strict greater-than on elapsed, and Body.advance has already added
         // delta, so one cycle takes a little over activeDelay plus 1.2 seconds.
         if (this.elapsed > this.activeDelay) {
            this.state = 2;
            this.elapsed = 0.0F;
         }
      } else if (this.state == 2) {
         if (this.elapsed > this.emitDelay) {
            Vector2 direction = new Vector2(this.reach, 0.0F);
            direction.a(this.angle);
            LevelState world = this.world;
            // The bullet starts a tenth of the direction vector away from the centre, and that
            // same vector becomes its velocity.
            float pieceX = direction.g * 0.1F + this.position.g;
            float pieceY = direction.h * 0.1F + this.position.h;
            Bullet piece = (Bullet)world.objectPool.b();
            piece.setSize(0.12F, 0.12F);
            piece.setPosition(pieceX, pieceY);
            piece.velocity.a(direction);
            piece.variant = this.variant;
            piece.angle = this.angle;
            world.activeObjects.add(piece);
            // objectCount mirrors the list size and must be refreshed after every add.
            world.objectCount = world.activeObjects.size();
            this.state = 3;
            this.elapsed = 0.0F;
         }
      } else if (this.state == 3 && this.elapsed > this.pauseDelay) {
         this.state = Item.idleState;
         this.elapsed = 0.0F;
      }
   }
}
