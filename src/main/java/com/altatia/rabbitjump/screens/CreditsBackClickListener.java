/*
 * Click handler for the credits screen's back button, which CreditsScreen attaches only when
 * GameServices.isDebug() is true; each click plays the click sound and leaves through the owner.
 */
package com.altatia.rabbitjump.screens;

import com.badlogic.gdx.e.a.b.e;
import com.badlogic.gdx.e.a.f;
import com.altatia.rabbitjump.GameServices;

final class CreditsBackClickListener extends e
{
  final CreditsScreen owner;
  
  CreditsBackClickListener(CreditsScreen owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void a(f event, float x, float y)
  {
    // The base handler runs first, so its own click handling is kept before the screen is left.
    super.a(event, x, y);
    GameServices.getAudioManager().playClick();
    // Returns through onBack, matching the back key handling in BaseScreen.
    this.owner.onBack();
  }
}
