/*
 * Click handler for the world selector's shop button: after the base handler and the click sound,
 * it asks the owning screen's game to show the shop.
 */
package com.altatia.rabbitjump.screens;

import com.badlogic.gdx.e.a.b.e;
import com.badlogic.gdx.e.a.f;
import com.altatia.rabbitjump.GameServices;

final class WorldSelectorShopClickListener extends e {
    final WorldSelectorScreen owner;

    WorldSelectorShopClickListener(WorldSelectorScreen owner) {
        this.owner = owner;
    }

    // click handler
    @Override
    public final void a(f event, float x, float y) {
        // Plays the click sound first, then opens the shop.
        super.a(event, x, y);
        GameServices.getAudioManager().playClick();
        // This is the same showShop call the buy-coins confirm makes, but here there is no dialog
        // to dismiss first.
        this.owner.game.showShop();
    }
}
