/*
 * Reward popup that stacks a background, an icon, an "Nx" count label, a mark image and a text
 * label in one content group. It sizes itself to the background and attaches a PopUpTouchListener
 * that scales content and re-centres it on touch. A layout of 0 centres the icon on 0.18 of h()
 * and the count on the middle. Any other layout centres the icon on the middle and the
 * count-plus-mark pair on 0.18 of h(). Either way, the mark follows the count.
 */
package com.altatia.rabbitjump.ui;

import com.badlogic.gdx.e.a.a.a_2;
import com.badlogic.gdx.e.a.a.b;
import com.badlogic.gdx.e.a.a.c;
import com.badlogic.gdx.e.a.b.m;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.g2d.o;
import com.altatia.rabbitjump.assets2.FontCache;

public final class ItemRewardPopUp extends e {
   final e content;
   private float baseWidth;
   private float baseHeight;

   public ItemRewardPopUp(m background, o icon, m mark, int count, String text, int layout) {
      this.content = new e();
      this.b(this.content);
      a_2 backgroundImage = new a_2(background);
      this.content.b(backgroundImage);
      this.b(backgroundImage.h(), backgroundImage.i());
      a_2 iconImage = new a_2(icon);
      iconImage.c((this.i() - iconImage.i()) * 0.5F);
      this.content.b(iconImage);
      b countLabel;
      (countLabel = new b(count + "x", new c(FontCache.getFont("white_pop_up_54_font"), new com.badlogic.gdx.graphics.b(0.35686275F, 0.05490196F, 0.047058824F, 1.0F)))).c((this.i() - countLabel.i()) * 0.5F);
      this.content.b(countLabel);
      a_2 markImage = new a_2(mark);
      this.content.b(markImage);
      if (layout == 0) {
         iconImage.b(this.h() * 0.18F - iconImage.h() * 0.5F);
         countLabel.b((this.h() - countLabel.h()) * 0.5F);
      } else {
         iconImage.b(this.h() * 0.5F - iconImage.h() * 0.5F);
         // Centres the count plus the mark, with a gap of a tenth of the mark's h(), on 0.18 of
         // h(). For example, h() = 500, count h() = 60 and mark h() = 40 give 90 - (60 + 44) / 2 =
         // 38.
         countLabel.b(this.h() * 0.18F - (countLabel.h() + markImage.h() * 1.1F) * 0.5F);
      }

      // The mark starts at countLabel.f() + countLabel.h() plus a tenth of its own h(), matching
      // the 1.1 factor reserved above.
      markImage.b(countLabel.f() + countLabel.h() + markImage.h() * 0.1F);
      markImage.c(countLabel.g() + (countLabel.i() - markImage.i()) * 0.5F);
      b textLabel = new b(text, new c(FontCache.getFont("white_pop_up_54_font"), new com.badlogic.gdx.graphics.b(0.08235294F, 0.39215687F, 0.40784314F, 1.0F)));
      // The text label ends 0.3 of i() short of h().
      textLabel.b(this.h() - textLabel.h() - this.i() * 0.3F);
      textLabel.c((this.i() - textLabel.i()) * 0.5F);
      this.content.b(textLabel);
      this.baseWidth = this.h();
      this.baseHeight = this.i();
      // content takes the background's size because PopUpTouchListener reads content.h() and i()
      // to re-centre it after scaling.
      this.content.b(backgroundImage.h(), backgroundImage.i());
      this.a(new PopUpTouchListener(this));
   }
}
