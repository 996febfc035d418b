/*
 * Holds a body on a row, centred at row plus 0.5, with the shared unitWidth by unitHeight size.
 * launch puts it in state 2, where advance speeds up its clock. stepArc moves landingPoint along a
 * widening spiral from startPoint until the apex.d check drops to 1 or below.
 */
package com.altatia.rabbitjump.level;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

// An object that flies along an arc to a target point.
public final class Projectile extends Body {
   public static float unitWidth = 0.6F;
   public static float unitHeight = 0.5F;
   public Vector2 startPoint;
   public Vector2 landingPoint;
   public Vector2 apex;
   public int row;
   public float timeScale;
   public float age;
   private float curvature;
   private float arcProgress;

   public Projectile(int row, float x) {
      super(x, (float)row + 0.5F, unitWidth, unitHeight);
      this.startPoint = new Vector2();
      this.landingPoint = new Vector2();
      this.apex = new Vector2();
      this.row = -1;
      this.timeScale = 1.0F;
      this.age = 1000.0F;
      this.row = row;
   }

   @Override
   public final void advance(float delta) {
      this.elapsed += this.timeScale * delta;
      this.age += delta;
      // The ramp adds 7 per second and stops once timeScale reaches 7; with delta 0.1 it goes 1,
      // 1.7 and so on, ending at 7.3 after nine steps.
      if (this.state == 2 && this.timeScale < 7.0F) {
         this.timeScale += 7.0F * delta;
      }

   }

   public final void launch(float targetX, float targetY, float drop) {
      this.age = 0.0F;
      this.apex.a(targetX, targetY);
      this.landingPoint.a(this.position.g, this.position.h - drop);
      this.startPoint = this.landingPoint.a();
      Vector2 offset = this.apex.a().b(this.landingPoint);
      float length = offset.b();
      float angleRad = offset.c() * 0.017453292F;
      this.curvature = length / (offset.c() * angleRad * 0.017453292F);
      this.arcProgress = 0.0F;
      this.state = 2;
   }

   public final boolean stepArc(float delta) {
      // arcProgress is the spiral angle in radians and is also squared into the radius; after 0.4
      // seconds it is 1.0.
      this.arcProgress += 2.5F * delta;
      if (this.apex.d(this.landingPoint) > 1.0F) {
         float startX = this.startPoint.g;
         float startY = this.startPoint.h;
         float progress = this.arcProgress;
         this.landingPoint.a(startX + this.curvature * progress * progress * MathUtils.cos(progress), startY + this.curvature * progress * progress * MathUtils.sin(progress));
         return false;
      } else {
         // Once the check fails, landingPoint is set from apex and true is returned.
         this.landingPoint.a(this.apex);
         return true;
      }
   }

   public final void reset() {
      this.state = 0;
      this.elapsed = 0.0F;
      this.timeScale = 1.0F;
   }
}
