package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.GameServices;

/**
 * Click handler for the debug-only back button of the level select screen. It calls onBack after
 * the click sound.
 */
final class LevelSelectBackClickListener extends com.badlogic.gdx.e.a.b.e {
    LevelSelectBackClickListener(LevelSelectScreen screen) {
        owner = screen;
    }

    @Override
    public void a(com.badlogic.gdx.e.a.f event, float x, float y) {
        super.a(event, x, y);
        GameServices.getAudioManager().playClick();
        owner.onBack();
    }

    private final LevelSelectScreen owner;
}
