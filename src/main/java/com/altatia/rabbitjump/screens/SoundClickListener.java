/*
 * After the base a, sound is toggled before the click plays, and the menu's sound button is then
 * set from the sound setting read after that toggle.
 */
package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.GameServices;

final class SoundClickListener extends com.badlogic.gdx.e.a.b.e {

    final MainMenuScreen owner;

    SoundClickListener(MainMenuScreen owner) {
        this.owner = owner;
    }


    @Override
    public final void a(com.badlogic.gdx.e.a.f actor, float x, float y) {
        super.a(actor, x, y);
        GameServices.getAudioManager().toggleSound();
        GameServices.getAudioManager().playClick();
        owner.soundButton.setSelected(GameServices.getSoundSetting().getValue());
    }
}
