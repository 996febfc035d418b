/*
 * Event sounds with the same mapping as FireController: code 0 splash, 1 fight, 2 ouch, anything
 * else silent.
 */
package com.altatia.rabbitjump.control;

public final class SlideController extends ActionController
{
  public SlideController()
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
