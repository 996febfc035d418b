package com.altatia.rabbitjump.screens;

import com.badlogic.gdx.e.a.b.e;
import com.badlogic.gdx.e.a.f;
import com.altatia.rabbitjump.GameServices;

final class WorldSelectorBackClickListener extends e {
    final WorldSelectorScreen owner;

    WorldSelectorBackClickListener(WorldSelectorScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void a(f event, float x, float y) {
        super.a(event, x, y);
        GameServices.getAudioManager().playClick();
        // Takes the same onBack path as the back key handling in BaseScreen.
        this.owner.onBack();
    }
}
