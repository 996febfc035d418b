/*
 * Click handler for TutorialPopUp's confirm button. It plays the click sound through GameServices'
 * audio manager, then calls owner.dismiss, which runs the popup's DismissCallback.
 */
package com.altatia.rabbitjump.ui;

import com.badlogic.gdx.e.a.b.e;
import com.badlogic.gdx.e.a.f;
import com.altatia.rabbitjump.GameServices;

final class ConfirmClickListener extends e {
   final TutorialPopUp owner;

   ConfirmClickListener(TutorialPopUp owner) {
      this.owner = owner;
   }

   @Override
   public final void a(f event, float x, float y) {
      super.a(event, x, y);
      GameServices.getAudioManager().playClick();
      this.owner.dismiss();
   }
}
