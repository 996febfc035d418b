/*
 * After the base a runs, plays the click through the shared audio manager, then asks the owning
 * main menu's game to show the shop.
 */
package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.GameServices;

final class MenuShopClickListener extends com.badlogic.gdx.e.a.b.e {

    final MainMenuScreen owner;

    MenuShopClickListener(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void a(com.badlogic.gdx.e.a.f actor, float x, float y) {
        super.a(actor, x, y);
        GameServices.getAudioManager().playClick();
        owner.game.showShop();
    }
}
