/*
 * Shows one credits image inside creditsScroll over a stretched background, and each a(width,
 * height) sizes both to touchX by touchY. A back button is added only when GameServices.isDebug()
 * is true. Without it, the screen is left through the back key handling inherited from BaseScreen.
 * The credits atlas is created for this screen and released in dispose.
 */
package com.altatia.rabbitjump.screens;

import com.badlogic.gdx.e.a.a.a_2;
import com.badlogic.gdx.e.a.a.d;
import com.badlogic.gdx.e.a.a.j;
import com.badlogic.gdx.e.a.b.m;
import com.altatia.rabbitjump.GameEngine;
import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.popup.widget.PressableImage;

public final class CreditsScreen extends BaseScreen
{
  private final com.badlogic.gdx.graphics.g2d.i uiAtlas;
  private final com.badlogic.gdx.graphics.g2d.i creditsAtlas;
  private final com.badlogic.gdx.graphics.g2d.i buttonAtlas;
  private a_2 background;
  private d creditsScroll;
  private PressableImage backButton;
  
  public CreditsScreen(GameEngine g)
  {
    super(g);
    
    this.uiAtlas = GameServices.getAtlasCache().getSharedBackgroundAtlas();
    this.creditsAtlas = GameServices.getAtlasCache().createCreditsAtlas();
    this.buttonAtlas = GameServices.getAtlasCache().getMenuAtlas();
  }
  
  @Override
  public void a()
  {
    super.a();
    
    this.background = new a_2(new m(this.uiAtlas.a("world_selector_background")), com.badlogic.gdx.utils.w.stretch);
    
    this.stage.a(this.background);
    
    this.creditsScroll = new d();
    this.stage.a(this.creditsScroll);
    
    a_2 creditsImage = new a_2(this.creditsAtlas.a("credits"));
    j creditsTable = new j();
    // The image goes into creditsTable, and that table becomes creditsScroll's content instead of
    // the image being added to the stage directly.
    creditsTable.d(creditsImage);
    creditsTable.B();
    this.creditsScroll.d(creditsTable);
    if (GameServices.isDebug())
    {
      this.backButton = new PressableImage(this.buttonAtlas.a("back_button"), this.buttonAtlas.a("back_down_button"));
      this.backButton.a(new CreditsBackClickListener(this));
      this.stage.a(this.backButton);
    }
  }
  
  @Override
  public void a(int width, int height)
  {
    super.a(width, height);
    
    this.background.b(this.touchX, this.touchY);
    this.background.p();
    
    this.creditsScroll.d(this.touchX);
    this.creditsScroll.e(this.touchY);
    this.creditsScroll.z();
    // backButton stays null unless debug is on, so this check keeps a(width, height) from failing.
    // With touchX 800 the margin is 24.8, used as the first value and also subtracted, along with
    // the button's i(), from touchY.
    if (this.backButton != null) {
      this.backButton.a(this.touchX * 0.031F, this.touchY - this.backButton.i() - this.touchX * 0.031F);
    }
  }
  
  public void dispose()
  {
    super.dispose();
    
    // uiAtlas and buttonAtlas come from getAtlasCache() and are not released here.
    this.creditsAtlas.b();
  }
}
