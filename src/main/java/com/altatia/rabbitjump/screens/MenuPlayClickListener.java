package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.GameServices;

final class MenuPlayClickListener extends com.badlogic.gdx.e.a.b.e {
    final MainMenuScreen owner;

    MenuPlayClickListener(MainMenuScreen owner) {
        this.owner = owner;
    }

    /**
     * The base handler runs first so its own click handling is kept, then the click plays and the
     * world selector is shown.
     */
    @Override
    public final void a(com.badlogic.gdx.e.a.f actor, float x, float y) {
        super.a(actor, x, y);
        GameServices.getAudioManager().playClick();
        owner.game.showWorldSelector();
    }
}
