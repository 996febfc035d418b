/*
 * Click handler for the comics screen's confirm button. After the base handling it plays the click
 * sound and starts the level whose world and level indices the ComicsScreen holds.
 */
package com.altatia.rabbitjump.screens;

import com.badlogic.gdx.e.a.b.e;
import com.badlogic.gdx.e.a.f;
import com.altatia.rabbitjump.GameServices;

final class ComicsConfirmListener extends e
{
  final ComicsScreen owner;
  
  ComicsConfirmListener(ComicsScreen owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void a(f event, float x, float y)
  {
    super.a(event, x, y);
    GameServices.getAudioManager().playClick();
    
    this.owner.game.startLevel(this.owner.worldIndex, this.owner.levelIndex);
  }
}
