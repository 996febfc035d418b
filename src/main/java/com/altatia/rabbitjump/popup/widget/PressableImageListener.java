/*
 * Keeps a PressableImage's pressed flag in step with this listener's b() result. Each of the three
 * overrides calls super first, then copies b(), so the flag reflects the state after the parent's
 * own handling. The boolean override also returns the parent's result unchanged.
 */
package com.altatia.rabbitjump.popup.widget;

import com.badlogic.gdx.e.a.b.e;
import com.badlogic.gdx.e.a.f;

final class PressableImageListener extends e {
   final PressableImage owner;

   PressableImageListener(PressableImage owner) {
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
