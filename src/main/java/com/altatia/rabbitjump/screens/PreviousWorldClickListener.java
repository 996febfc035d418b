package com.altatia.rabbitjump.screens;

import com.badlogic.gdx.e.a.b.e;
import com.badlogic.gdx.e.a.f;
import com.altatia.rabbitjump.GameServices;

final class PreviousWorldClickListener extends e {
    final WorldSelectorScreen owner;

    PreviousWorldClickListener(WorldSelectorScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void a(f event, float x, float y) {
        super.a(event, x, y);
        // Plays the click sound, then moves the selection controller to the previous world.
        GameServices.getAudioManager().playClick();
        this.owner.selectionController.decrement();
    }
}
