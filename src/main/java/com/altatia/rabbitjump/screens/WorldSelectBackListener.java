package com.altatia.rabbitjump.screens;

import com.badlogic.gdx.e.a.b.e;
import com.badlogic.gdx.e.a.f;
import com.altatia.rabbitjump.GameServices;

final class WorldSelectBackListener extends e
{
  final WorldSelectScreen owner;
  
  WorldSelectBackListener(WorldSelectScreen paramWorldSelectScreen)
  {
    this.owner = paramWorldSelectScreen;
  }
  
  @Override
  public final void a(f event, float x, float y)
  {
    super.a(event, x, y);
    GameServices.getAudioManager().playClick();
    // Returns through goBack2, matching the back key handling in BaseScreen.
    this.owner.goBack2();
  }
}
