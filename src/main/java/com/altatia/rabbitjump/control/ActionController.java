/*
 * Base controller that plays game sounds through the SoundManager taken from GameServices when the
 * controller is created. playEvent maps code 0 to splash and code 1 to fight, and ignores any
 * other code. Subclasses override it to change the mapping.
 */
package com.altatia.rabbitjump.control;

import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.common.SoundManager;

public class ActionController
{
  protected final SoundManager audio = GameServices.getAudioManager();
  
  public final void playHit() {
	  this.audio.playHit();
  }
  
  public final void playStar() {
	  this.audio.playStar();
  }
  
  public final void playJump() {
	  this.audio.playJump();
  }
  
  public void playEvent(int eventCode) {
	  if (eventCode == 0)
		  this.audio.playSplash(); 
	  else if (eventCode == 1)
	      this.audio.playFight();
  }
  
  public final void playCarrot() {
	  this.audio.playCarrot();
  }
  
  public final void playLost() {
	  this.audio.playLost();
  }
}
