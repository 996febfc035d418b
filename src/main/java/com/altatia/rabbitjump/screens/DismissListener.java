package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.ui.DismissCallback;

/**
 * Given to the tutorial popup. Dismissing it returns the game screen to state 0.
 */
final class DismissListener implements DismissCallback {
    final GameScreen owner;
    DismissListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.resume();
    }
}
