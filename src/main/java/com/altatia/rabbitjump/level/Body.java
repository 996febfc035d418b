/*
 * Keeps a centre position and a bounds rectangle that the constructor places centred on it, plus
 * an elapsed timer and a state code that subclasses drive.
 */
package com.altatia.rabbitjump.level;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

// Anything in the level with a position and an axis-aligned bounds.
public class Body {
   public float elapsed = 0.0F;
   public int state = 0;
   public final Vector2 position;
   public final Rectangle bounds;

   public Body(float x, float y, float width, float height) {
      this.position = new Vector2(x, y);
      this.bounds = new Rectangle(x - width * 0.5F, y - height * 0.5F, width, height);
   }

   /**
    * Adds delta as given; nothing here resets elapsed, so subclasses zero it on their own state
    * changes.
    */
   public void advance(float delta) {
      this.elapsed += delta;
   }

   public void setSize(float width, float height) {
      this.bounds.a(this.position.g - width * 0.5F, this.position.h - height * 0.5F, width, height);
   }

   public void setPosition(float x, float y) {
      this.position.a(x, y);
      this.bounds.c = x - this.bounds.e * 0.5F;
      this.bounds.d = y - this.bounds.f * 0.5F;
   }

   /**
    * setPositionTo and moveBy are final and both route through setPosition, so an override such as
    * Rabbit's hitbox update runs on every move.
    */
   public final void setPositionTo(Vector2 target) {
      this.setPosition(target.g, target.h);
   }

   public final void moveBy(float dx, float dy) {
      this.setPosition(this.position.g + dx, this.position.h + dy);
   }
}
