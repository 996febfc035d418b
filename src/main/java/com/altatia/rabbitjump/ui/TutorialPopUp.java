/*
 * MaskedPanel popup that shows stepCount tutorial steps and a confirm button. Each step is a
 * wrapped label from GameServices.getStrings() above a picture from tutorialAtlas. The button's
 * ConfirmClickListener calls dismiss, which runs the DismissCallback. The constructor scales a
 * base width of 550 and lays the steps downward from a negative cursorY while totalling their
 * height in contentHeight. It then sizes the panel with setPanelSize and raises the pages group by
 * the final height so the steps fall inside the panel.
 */
package com.altatia.rabbitjump.ui;

import com.badlogic.gdx.e.a.a.a_2;
import com.badlogic.gdx.e.a.a.b;
import com.badlogic.gdx.e.a.a.c;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.g2d.i;
import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.assets2.FontCache;
import com.altatia.rabbitjump.popup.widget.MaskedPanel;
import com.altatia.rabbitjump.popup.widget.PressableImage;

public final class TutorialPopUp extends MaskedPanel {
   private final DismissCallback callback;

   public TutorialPopUp(i uiAtlas, i tutorialAtlas, int worldIndex, int levelIndex, int stepCount, DismissCallback callback) {
      super(uiAtlas.a("pop_up_background"), uiAtlas.a("pop_up_mask"));
      this.callback = callback;
      float scale = 1.0F;
      // Difficulty 1 scales by the UI width over 640 and density 4 by the UI width over 800.
      // Difficulties 2 and 3 and any other value keep a scale of 1.
      switch(GameServices.getDensity()) {
         case 1:
            scale = GameServices.getUiController().a() / 640.0F;
            break;
         case 2:
         case 3:
         default:
            break;
         case 4:
            scale = GameServices.getUiController().a() / 800.0F;
      }

      float width;
      // margin is 5% of the scaled width. At scale 1 the width is 550 and margin is 27.5, so
      // cursorY starts at -55 and contentHeight at 55.
      float margin = (width = 550.0F * scale) * 0.05F;
      float cursorY = -margin * 2.0F;
      float contentHeight = 0.0F + margin * 2.0F;

      e pages = new e();
      // each step is a text line followed by its picture, stacked downwards
      for (int step = 0; step < stepCount; step++) {
         // Keys are 1-based: worldIndex 0, levelIndex 2 and step 0 give "tutorial1_3_1" for the
         // text. The picture region uses dashes, as in "tutorial1-3-1".
         String key = "tutorial" + (worldIndex + 1) + "_" + (levelIndex + 1) + "_" + (step + 1);
         String text = GameServices.getStrings().getString(key);
         b label;
         (label = new b(text, new c(FontCache.getFont("white_pop_up_54_font"), new com.badlogic.gdx.graphics.b(0.35686275F, 0.05490196F, 0.047058824F, 1.0F)))).a(8);
         label.d(width - 2.0F * margin);
         label.y();
         label.h(0.9F);
         label.p();
         // The label sits two margins in, placed so that it ends at cursorY.
         label.a(2.0F * margin, cursorY - label.i());
         pages.b(label);
         float textBottom = cursorY - (label.i() + 0.5F * margin);
         a_2 picture = new a_2(tutorialAtlas.a("tutorial" + (worldIndex + 1) + "-" + (levelIndex + 1) + "-" + (step + 1)));
         picture.a((width - picture.a_()) * 0.5F, textBottom - picture.t());
         pages.b(picture);
         // The next step begins two margins below this picture.
         cursorY = textBottom - (picture.i() + 2.0F * margin);
         float textHeight = label.i() + 0.5F * margin;
         // Each step adds its label height, half a margin, its picture's t() and two margins.
         contentHeight += picture.t() + textHeight + 2.0F * margin;
      }

      this.content.b(pages);
      PressableImage confirmButton;
      (confirmButton = new PressableImage(uiAtlas.a("confirm_button"), uiAtlas.a("confirm_down_button"))).a(new ConfirmClickListener(this));
      this.content.b(confirmButton);
      // Total height is the button's i(), 1.3 margins below it, and contentHeight, which already
      // includes the two top margins.
      float height = confirmButton.i() + 1.3F * margin + contentHeight;
      this.setPanelSize(width, height);
      // The steps were placed at negative y below 0, so raising pages by the height puts the first
      // label two margins below the panel top.
      pages.c(height);
      // The button sits 1.5 margins in from the panel's far edge and 1.3 margins up, inside the
      // space reserved in height.
      confirmButton.a(this.getPanelWidth() - confirmButton.h() - 1.5F * margin, 1.3F * margin);
   }

   protected final void dismiss() {
      // callback is used without a null check, so it must be non-null when the confirm button is
      // clicked.
      this.callback.onDismiss();
   }
}
