/*
 * Shows one comic page with a confirm button that starts the level given at construction. a() adds
 * the background, comic and button to the stage BaseScreen builds. a(width, height) then positions
 * them from touchX and touchY, so it needs a() to have run first. The comics atlas belongs to this
 * screen, while the background atlas is shared.
 */
package com.altatia.rabbitjump.screens;

import com.badlogic.gdx.e.a.a.a_2;
import com.badlogic.gdx.e.a.b.m;
import com.altatia.rabbitjump.GameEngine;
import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.popup.widget.PressableImage;

public final class ComicsScreen extends BaseScreen
{
  final int worldIndex;
  final int levelIndex;
  private final com.badlogic.gdx.graphics.g2d.i comicsAtlas;
  private final com.badlogic.gdx.graphics.g2d.i uiAtlas;
  private a_2 background;
  private a_2 comicsImage;
  private PressableImage confirmButton;
  
  public ComicsScreen(GameEngine g, int worldIndex, int levelIndex)
  {
    super(g);
    
    this.worldIndex = worldIndex;
    this.levelIndex = levelIndex;
    
    this.comicsAtlas = GameServices.getAtlasCache().createComicsAtlas();
    this.uiAtlas = GameServices.getAtlasCache().getSharedBackgroundAtlas();
  }
  
  @Override
  public void a()
  {
    super.a();
    
    this.background = new a_2(new m(this.uiAtlas.a("comics_background")), com.badlogic.gdx.utils.w.stretch);
    this.stage.a(this.background);
    
    this.comicsImage = new a_2(this.comicsAtlas.a("comics"));
    
    this.stage.a(this.comicsImage);
    
    this.confirmButton = new PressableImage(this.comicsAtlas.a("confirm_button"), this.comicsAtlas.a("confirm_down_button"));
    
    this.confirmButton.a(new ComicsConfirmListener(this));
    
    this.stage.a(this.confirmButton);
  }
  
  @Override
  public void a(int width, int height)
  {
    super.a(width, height);
    
    this.background.b(this.touchX, this.touchY);
    this.background.p();
    
    // With touchX 800, touchY 480, h() 600 and i() 400, this passes 100 and (480 - 400) * 0.5 +
    // 480 * 0.03 = 54.4.
    this.comicsImage.a((this.touchX - this.comicsImage.h()) * 0.5F, (this.touchY - this.comicsImage.i()) * 0.5F + this.touchY * 0.03F);
    
    // The first value matches the button's right end to the comic's f() + h(). The second is the
    // comic's g() minus 1.2 times the button's i().
    this.confirmButton.a(this.comicsImage.f() + this.comicsImage.h() - this.confirmButton.h(), this.comicsImage.g() - this.confirmButton.i() * 1.2F);
    // if the button falls below the screen, move the comic up to make room
    if (this.confirmButton.g() < 0.0F)
    {
      // For example, touchY 480, comic i() 400 and button i() 60 give gap 20, so the comic gets
      // c(74) and the button gets c(6).
      float gap = this.touchY - this.comicsImage.i() - this.confirmButton.i();
      this.comicsImage.c(this.touchY - this.comicsImage.i() - gap * 0.3F);
      this.confirmButton.c(gap * 0.3F);
    }
  }
  
  public void dispose()
  {
    super.dispose();
    
    // Only the comics atlas is released. uiAtlas comes from getAtlasCache() and is shared with
    // other screens.
    this.comicsAtlas.b();
  }
}
