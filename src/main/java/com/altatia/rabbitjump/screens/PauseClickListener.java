/*
 * Click handler for the game screen's pause button: after the click sound it asks the owning
 * GameScreen to open the pause menu.
 */
package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.GameServices;

final class PauseClickListener extends com.badlogic.gdx.e.a.b.e {
    PauseClickListener(GameScreen screen) {
        owner = screen;
    }

    @Override
    public void a(com.badlogic.gdx.e.a.f event, float x, float y) {
        super.a(event, x, y);
        GameServices.getAudioManager().playClick();
        owner.openPauseMenu();
    }

    private final GameScreen owner;
}
