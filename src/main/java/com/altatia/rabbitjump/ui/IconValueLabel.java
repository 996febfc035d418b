package com.altatia.rabbitjump.ui;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.altatia.rabbitjump.assets2.FontCache;

/**
 * Shows an icon beside a value. Each value change plays a fade tween.
 */
public final class IconValueLabel extends com.badlogic.gdx.e.a.e {
    final com.badlogic.gdx.e.a.a.b nameLabel;
    final TweenManager tweenManager;
    /**
     * Pending value. ValueFadeListener reads it from here at callback time; it is not passed
     * to the listener.
     */
    String value;

    public IconValueLabel(final com.badlogic.gdx.graphics.g2d.i atlas,
                          final com.badlogic.gdx.graphics.g2d.o iconRegion, final TweenManager tweenManager,
                          final String value) {
        super();

        this.tweenManager = tweenManager;
        this.value = value;

        com.badlogic.gdx.e.a.a.a_2 valueBg = new com.badlogic.gdx.e.a.a.a_2(
                atlas.a("world_selector_value_background"));
        b(valueBg);

        b(valueBg.h(), valueBg.i());

        com.badlogic.gdx.e.a.a.a_2 icon = new com.badlogic.gdx.e.a.a.a_2(iconRegion);
        icon.b(icon.h() / 2);
        icon.c((i() - icon.i()) / 2);
        b(icon);

        final com.badlogic.gdx.graphics.g2d.a_2 font = FontCache.getFont("white_pop_up_54_font");
        nameLabel = new com.badlogic.gdx.e.a.a.b(value, new com.badlogic.gdx.e.a.a.c(font,
                new com.badlogic.gdx.graphics.b(0.35686275F, 0.05490196F, 0.047058824F, 1.0F)));
        
        final com.badlogic.gdx.graphics.g2d.e bounds = nameLabel.x();
        nameLabel.a(icon.f() + icon.h(), (i() - (bounds.b + font.e() - font.f())) / 2);
        nameLabel.d(h() - nameLabel.f());
        nameLabel.a(1);
        b(nameLabel);
    }

    public final void setValue(final String value) {
        // The field is stored before the tween starts. If several calls overlap, every callback
        // shows the most recent value.
        this.value = value;

        // Fade out, then swap the text and fade back in
        Tween.to(nameLabel, 4, 0.15f).target(0f).setCallback(new ValueFadeListener(this)).start(tweenManager);
    }
}
