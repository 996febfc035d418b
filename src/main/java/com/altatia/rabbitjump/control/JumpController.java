/*
 * Event sounds where code 1 plays crash instead of fight, code 0 stays splash, and other codes are
 * silent.
 */
package com.altatia.rabbitjump.control;

public final class JumpController extends ActionController
{
  public JumpController()
  {
    super();
  }

  @Override
  public final void playEvent(int eventCode)
  {
    if (eventCode == 0) this.audio.playSplash();
    else if (eventCode == 1) this.audio.playCrash(); 
  }
}
