/*
 * Loads the sound effects and the music track when constructed, and registers itself as a listener
 * on the shared settings flag. Each effect method checks the flag before calling a() on its sound
 * object, so a disabled flag silences effects without unloading them. musicWanted keeps the
 * caller's music request separate from the flag. That lets onChanged restart music after the flag
 * is switched back on, but only if playMusic was the latest music call. dispose calls b() on all
 * fourteen loaded objects.
 */
package com.altatia.rabbitjump.common;

import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.assets.FlagListener;
import com.altatia.rabbitjump.assets.ObservableFlag;

public final class SoundManager
  implements FlagListener
{
  /**
   * Set by playMusic and cleared by stopMusic; onChanged reads it when the flag turns on.
   */
  private boolean musicWanted;
  private final ObservableFlag settings;
  private com.badlogic.gdx.b.b starSound;
  private com.badlogic.gdx.b.b star1Sound;
  private com.badlogic.gdx.b.b star2Sound;
  private com.badlogic.gdx.b.b star3Sound;
  private com.badlogic.gdx.b.b jumpSound;
  private com.badlogic.gdx.b.b carrotSound;
  private com.badlogic.gdx.b.b hitSound;
  private com.badlogic.gdx.b.b lostSound;
  private com.badlogic.gdx.b.b clickSound;
  private com.badlogic.gdx.b.b splashSound;
  private com.badlogic.gdx.b.b crashSound;
  private com.badlogic.gdx.b.b fightSound;
  private com.badlogic.gdx.b.b ouchSound;
  private com.badlogic.gdx.b.a_2 music;

  public SoundManager(ObservableFlag settings)
  {
    this.settings = settings;
    settings.addListener(this);

    // Debug mode loads .wav effect files and other builds load .ogg. The music file is always the
    // .mp3 whatever the mode.
    String suffix = ".ogg";
    if (GameServices.isDebug()) {
      suffix = ".wav";
    }

    this.starSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sound/star" + suffix));
    this.star1Sound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sound/star1" + suffix));
    this.star2Sound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sound/star2" + suffix));
    this.star3Sound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sound/star3" + suffix));
    this.jumpSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sound/jump" + suffix));
    this.carrotSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sound/carrot" + suffix));
    this.hitSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sound/hit" + suffix));
    this.lostSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sound/lost" + suffix));
    this.clickSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sound/click" + suffix));
    this.splashSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sound/splash" + suffix));
    this.crashSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sound/crash" + suffix));
    this.fightSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sound/fight" + suffix));
    this.ouchSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sound/ouch" + suffix));

    this.music = com.badlogic.gdx.h.c.b(com.badlogic.gdx.h.e.b("data/sound/music.mp3"));
    this.music.g();
    this.music.f();
  }

  @Override
  public void onChanged(ObservableFlag flag) {
    // With the flag on, music.a() runs only if musicWanted is set. With the flag off, music.c()
    // runs only when music.e() returns true, and musicWanted is left as it was for the next
    // switch-on.
    if (flag.getValue()) {
      if (this.musicWanted) {
        this.music.a();
      }
    } else if (this.music.e())
      this.music.c();
  }

  public void playMusic()
  {
    this.musicWanted = true;
    // The request is recorded even when the flag is off, so a later switch-on can start the music.
    // a() is skipped while music.e() is true.
    if ((this.settings.getValue()) && (!this.music.e()))
      this.music.a();
  }

  public void stopMusic()
  {
    // Clearing musicWanted also keeps onChanged from calling a() later. stopMusic uses d(),
    // whereas onChanged uses c().
    this.musicWanted = false;
    if (this.music.e())
      this.music.d();
  }

  public void playStar()
  {
    if (this.settings.getValue()) {
      this.starSound.a();
    }
  }

  /**
   * Only 1, 2 and 3 select a sound; any other value plays nothing.
   */
  public void playStarSound(int sound) {
    if (this.settings.getValue())
    {
      if (sound == 1) this.star1Sound.a();
      else if (sound == 2) this.star2Sound.a();
      else if (sound == 3)
        this.star3Sound.a(); 
    }
  }

  public void playJump() {
    if (this.settings.getValue())
      this.jumpSound.a();
  }

  public void playHit()
  {
    // jumpSound.c() runs whether or not sound is enabled; only hitSound.a() depends on the flag.
    this.jumpSound.c();
    if (this.settings.getValue())
      this.hitSound.a();
  }

  public void playCarrot()
  {
    if (this.settings.getValue())
      this.carrotSound.a();
  }

  public void playLost()
  {
    if (this.settings.getValue())
      this.lostSound.a();
  }

  public void playSplash()
  {
    if (this.settings.getValue())
      this.splashSound.a();
  }

  public void playCrash()
  {
    if (this.settings.getValue())
      this.crashSound.a();
  }

  public void playFight()
  {
    if (this.settings.getValue())
      this.fightSound.a();
  }

  public void playOuch()
  {
    if (this.settings.getValue())
      this.ouchSound.a();
  }

  public void playClick()
  {
    if (this.settings.getValue())
      this.clickSound.a();
  }

  public boolean isSoundEnabled() {
    return this.settings.getValue();
  }

  public void toggleSound() {
    this.settings.setValue(!this.settings.getValue());
  }

  public void dispose()
  {
    this.starSound.b();
    this.jumpSound.b();
    this.carrotSound.b();
    this.hitSound.b();
    this.lostSound.b();
    this.clickSound.b();
    this.splashSound.b();
    this.crashSound.b();
    this.fightSound.b();
    this.star1Sound.b();
    this.star2Sound.b();
    this.star3Sound.b();
    this.ouchSound.b();
    this.music.b();
  }
}
