/*
 * Moves the player body in discrete hops. startHop sets destination and state 1; advance then
 * steps toward it at speed along heading and passes through settle states 3 and 4 back to 0,
 * drifting by gravity. landAt and returnHome place the body directly and enter states 5 or 6,
 * which last 0.12 seconds. The hitbox follows every move because setPosition is overridden.
 */
package com.altatia.rabbitjump.level;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public final class Rabbit extends Body {
   public int variant;
   public float verticalOffset;
   public Vector2 origin;
   public int slot;
   public final Vector2 destination;
   public int heading;
   public float distance;
   public int axis;
   public int step;
   public int restStep;
   public int targetIndex;
   public float speed;
   public float wobble;
   public final Vector2 gravity;
   public float halfWidth;
   public final Rectangle hitbox;

   public Rabbit() {
      super(0.0F, 0.0F, 0.5F, 1.0F);
      this.restStep = 0;
      this.step = 0;
      this.heading = 0;
      this.speed = 5.0F;
      this.wobble = 0.0F;
      // The hitbox bottom sits 0.33 below position.h.
      this.verticalOffset = -0.33F;
      this.destination = new Vector2();
      this.gravity = new Vector2();
      this.origin = this.position.a();
      this.halfWidth = this.bounds.e * 0.5F;
      this.hitbox = new Rectangle(this.bounds);
      this.hitbox.a();
      this.hitbox.a(this.position.h + this.verticalOffset);
   }

   /**
    * Axis 0 offsets destination by distance in the first component; other axes use the second
    * component and count step up or down by the sign of distance. heading is left unchanged, yet
    * advance moves by heading, so heading must already point toward destination.
    */
   public final void startHop(float distance, int axis) {
      this.distance = distance;
      this.axis = axis;
      this.elapsed = 0.0F;
      this.state = 1;
      if (this.axis == 0) {
         this.destination.a(this.position.g + this.distance, this.position.h);
      } else {
         this.destination.a(this.position.g, this.position.h + this.distance);
         if (this.distance > 0.0F) {
            ++this.step;
         } else {
            --this.step;
         }
      }

      this.state = 1;
      this.elapsed = 0.0F;
   }

   @Override
   public final void advance(float delta) {
      if (this.state == 1) {
         float stepLength = this.speed * delta;
         this.origin = this.position.a();
         // At speed 5 and delta 0.016 each step is 0.08, so a 1 unit hop moves twelve times and
         // snaps to destination on the thirteenth frame.
         if (this.destination.d(this.position) > stepLength) {
            if (this.heading == 3) {
               this.moveBy(stepLength, 0.0F);
            } else if (this.heading == 2) {
               this.moveBy(-stepLength, 0.0F);
            } else if (this.heading == 0) {
               this.moveBy(0.0F, stepLength);
            } else {
               this.moveBy(0.0F, -stepLength);
            }
         } else {
            this.setPositionTo(this.destination);
            this.state = 3;
            this.elapsed = 0.0F;
         }
      } else if (this.state == 3) {
         this.moveBy(delta * this.gravity.g, delta * this.gravity.h);
         // elapsed is added at the end of advance, after these checks, so state 3 lasts until the
         // first frame that begins with at least 0.1 accumulated.
         if (this.elapsed >= 0.1F) {
            this.state = 4;
            this.elapsed = 0.0F;
         }
      } else if (this.state == 4) {
         this.moveBy(delta * this.gravity.g, delta * this.gravity.h);
         if (this.elapsed >= 0.03F) {
            this.state = 0;
            this.elapsed = 0.0F;
         }
      } else if (this.state != 5 && this.state != 6) {
         // State 7 with variant 2 is held still; every other remaining state drifts by gravity
         // without a timeout.
         if (this.state != 7 || this.variant != 2) {
            this.moveBy(delta * this.gravity.g, delta * this.gravity.h);
         }
      } else {
         this.moveBy(delta * this.gravity.g, delta * this.gravity.h);
         if (this.elapsed >= 0.12F) {
            this.state = 0;
            this.elapsed = 0.0F;
         }
      }

      this.elapsed += delta;
   }

   @Override
   public final void setSize(float width, float height) {
      super.setSize(width, height);
      this.hitbox.b(width);
   }

   @Override
   public final void setPosition(float x, float y) {
      super.setPosition(x, y);
      // Every position change passes through here, so the hitbox moves with x and sits
      // verticalOffset from y.
      this.hitbox.c = x - this.hitbox.e * 0.5F;
      this.hitbox.d = this.verticalOffset + y;
   }

   public final void landAt(int targetIndex, float x, float y) {
      this.setPosition(x, y);
      // Landing discards the hop's step count and falls back to restStep.
      this.step = this.restStep;
      this.state = 5;
      this.targetIndex = targetIndex;
      this.elapsed = 0.0F;
   }

   public final void returnHome(int targetIndex) {
      this.setPositionTo(this.origin);
      this.step = this.restStep;
      this.state = 6;
      this.targetIndex = targetIndex;
      this.elapsed = 0.0F;
   }
}
