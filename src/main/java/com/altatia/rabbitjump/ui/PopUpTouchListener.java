/*
 * Press effect for ItemRewardPopUp. After each of three touch callbacks, it calls content.f with
 * 1.05 while b() is true and 1.0 otherwise. It then recomputes content's position so the scaled
 * content stays centred in the owner. The same three lines repeat in every override, so a change
 * to the effect must be made in all three.
 */
package com.altatia.rabbitjump.ui;

import com.badlogic.gdx.e.a.b.e;
import com.badlogic.gdx.e.a.f;

final class PopUpTouchListener extends e {
   final ItemRewardPopUp owner;

   PopUpTouchListener(ItemRewardPopUp owner) {
      this.owner = owner;
   }

   @Override
   public final boolean a(f event, float x, float y, int pointer, int button) {
      boolean handled = super.a(event, x, y, pointer, button);
      this.owner.content.f(this.b() ? 1.05F : 1.0F);
      // Centres using content.h() times l(). If l() reports 1.05 with owner and content both 500
      // wide, x = (500 - 525) / 2 = -12.5, so the enlarged content overhangs equally on both
      // sides. At 1.0 it returns to 0.
      this.owner.content.b((this.owner.h() - this.owner.content.h() * this.owner.content.l()) * 0.5F);
      this.owner.content.c((this.owner.i() - this.owner.content.i() * this.owner.content.m()) * 0.5F);
      return handled;
   }

   @Override
   public final void a(f event, float x, float y, int pointer) {
      super.a(event, x, y, pointer);
      this.owner.content.f(this.b() ? 1.05F : 1.0F);
      this.owner.content.b((this.owner.h() - this.owner.content.h() * this.owner.content.l()) * 0.5F);
      this.owner.content.c((this.owner.i() - this.owner.content.i() * this.owner.content.m()) * 0.5F);
   }

   @Override
   public final void b(f event, float x, float y, int pointer, int button) {
      super.b(event, x, y, pointer, button);
      this.owner.content.f(this.b() ? 1.05F : 1.0F);
      this.owner.content.b((this.owner.h() - this.owner.content.h() * this.owner.content.l()) * 0.5F);
      this.owner.content.c((this.owner.i() - this.owner.content.i() * this.owner.content.m()) * 0.5F);
   }
}
