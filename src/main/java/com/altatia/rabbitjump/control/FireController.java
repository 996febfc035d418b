/*
 * Event sounds that add code 2 as ouch to the base mapping of splash for 0 and fight for 1.
 */
package com.altatia.rabbitjump.control;

public final class FireController extends ActionController
{
  public FireController()
  {
    super();
  }

  @Override
  public final void playEvent(int eventCode)
  {
    if (eventCode == 0) this.audio.playSplash();
    else if (eventCode == 1) this.audio.playFight();
    else if (eventCode == 2) this.audio.playOuch(); 
  }
}
