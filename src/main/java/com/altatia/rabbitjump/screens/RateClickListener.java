package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.GameServices;

final class RateClickListener extends com.badlogic.gdx.e.a.b.e {

    final MainMenuScreen owner;

    RateClickListener(MainMenuScreen owner) {
        this.owner = owner;
    }

    /**
     * The game is restarted first; only after that is false passed to the owner's rate button, on
     * every click.
     */
    @Override
    public final void a(com.badlogic.gdx.e.a.f actor, float x, float y) {
        super.a(actor, x, y);
        GameServices.getAudioManager().playClick();
        owner.game.rateGame();
        owner.rateButton.a(false);
    }
}
