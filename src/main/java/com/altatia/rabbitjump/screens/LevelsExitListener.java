package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.ui.OkCallback;

final class LevelsExitListener
        implements OkCallback {
    final WorldSelectorScreen owner;

    LevelsExitListener(WorldSelectorScreen worldselectorscreen) {
        this.owner = worldselectorscreen;
    }

    /**
     * This only closes the dialog and changes nothing else on the screen.
     */
    public final void onOk() {
        WorldSelectorScreen.dismissDialog(this.owner);
    }
}
