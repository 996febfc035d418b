package com.altatia.rabbitjump.screens;

import com.badlogic.gdx.e.a.b.e;
import com.badlogic.gdx.e.a.f;
import com.altatia.rabbitjump.GameServices;

final class BackClickListener extends e {
    final WorldSelectorScreen owner;

    BackClickListener(WorldSelectorScreen worldselectorscreen) {
        this.owner = worldselectorscreen;
    }

    @Override
    public final void a(f event, float x, float y) {
        super.a(event, x, y);
        GameServices.getAudioManager().playClick();
        // Takes the same goBack2 path as the back key handling in BaseScreen.
        this.owner.goBack2();
    }
}
