/*
 * Copies this listener's b() result into a ScalableImage's pressed flag after each of three touch
 * callbacks, so the image's next draw picks the scaled or unscaled form. Super runs first in every
 * override, and the boolean override returns the parent's result unchanged.
 */
package com.altatia.rabbitjump.popup.widget;

import com.badlogic.gdx.e.a.b.e;
import com.badlogic.gdx.e.a.f;

final class ScalableImageListener extends e {
   final ScalableImage owner;

   ScalableImageListener(ScalableImage owner) {
      this.owner = owner;
   }

   @Override
   public final boolean a(f event, float x, float y, int pointer, int button) {
      boolean handled = super.a(event, x, y, pointer, button);
      this.owner.pressed = this.b();
      return handled;
   }

   @Override
   public final void a(f event, float x, float y, int pointer) {
      super.a(event, x, y, pointer);
      this.owner.pressed = this.b();
   }

   @Override
   public final void b(f event, float x, float y, int pointer, int button) {
      super.b(event, x, y, pointer, button);
      this.owner.pressed = this.b();
   }
}
