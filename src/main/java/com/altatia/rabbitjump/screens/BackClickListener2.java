package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.GameServices;

/**
 * Click handler for the debug-only back button of the level select screen. It calls goBack2 after
 * the click sound.
 */
final class BackClickListener2 extends com.badlogic.gdx.e.a.b.e {
    BackClickListener2(LevelSelectScreen screen) {
        owner = screen;
    }

    @Override
    public void a(com.badlogic.gdx.e.a.f event, float x, float y) {
        super.a(event, x, y);
        GameServices.getAudioManager().playClick();
        owner.goBack2();
    }

    private final LevelSelectScreen owner;
}
