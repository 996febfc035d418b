package com.altatia.rabbitjump.screens;

import com.badlogic.gdx.e.a.b.e;
import com.badlogic.gdx.e.a.f;
import com.altatia.rabbitjump.GameServices;

final class NextWorldClickListener extends e {
    final WorldSelectorScreen owner;

    NextWorldClickListener(WorldSelectorScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void a(f event, float x, float y) {
        super.a(event, x, y);
        GameServices.getAudioManager().playClick();
        // Plays the click sound, then moves the selection controller to the next world.
        this.owner.selectionController.increment();
    }
}
