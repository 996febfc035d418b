/*
 * Click handler for the unlock button that acts only when the selected world is still locked and
 * unlockable. In that case it plays the click sound and opens the unlock dialog, and any other tap
 * is ignored without sound.
 */
package com.altatia.rabbitjump.screens;

import com.badlogic.gdx.e.a.b.e;
import com.badlogic.gdx.e.a.f;
import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.level2.LevelData;

final class UnlockClickListener extends e {
    final WorldSelectorScreen owner;

    UnlockClickListener(WorldSelectorScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void a(f event, float x, float y) {
        super.a(event, x, y);
        LevelData level = (LevelData) this.owner.worlds.get(this.owner.selectionController.getValue());
        if ((!level.unlocked) &&
                (level.unlockable)) {
            GameServices.getAudioManager().playClick();
            WorldSelectorScreen.showUnlockDialog(this.owner);
        }
    }
}
