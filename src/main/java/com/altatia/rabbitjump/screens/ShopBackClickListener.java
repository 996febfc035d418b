/*
 * After the base a runs, the click plays and control passes to the owning shop screen's onBack.
 */
package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.GameServices;

final class ShopBackClickListener extends com.badlogic.gdx.e.a.b.e {

    final ShopScreen owner;

    ShopBackClickListener(ShopScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void a(com.badlogic.gdx.e.a.f actor, float x, float y) {
        super.a(actor, x, y);
        GameServices.getAudioManager().playClick();
        owner.onBack();
    }
}
