package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.ui.ConfirmCallback;

final class PauseListener
        implements ConfirmCallback {
    final WorldSelectorScreen owner;

    PauseListener(WorldSelectorScreen worldselectorscreen) {
        this.owner = worldselectorscreen;
    }

    public final void onConfirm() {
        // The dialog is closed before switching to the shop, and denying only closes it.
        WorldSelectorScreen.dismissDialog(this.owner);
        this.owner.game.showShop();
    }

    public final void onDeny() {
        WorldSelectorScreen.dismissDialog(this.owner);
    }
}
