/*
 * Click handler for the in-game tutorial button: after the click sound it asks the owning
 * GameScreen to open the tutorial popup.
 */
package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.GameServices;

final class TutorialClickListener extends com.badlogic.gdx.e.a.b.e {
    TutorialClickListener(GameScreen screen) {
        owner = screen;
    }

    @Override
    public void a(com.badlogic.gdx.e.a.f event, float x, float y) {
        super.a(event, x, y);
        GameServices.getAudioManager().playClick();
        owner.openTutorial();
    }

    private final GameScreen owner;
}
