/*
 * When OK is pressed this dismisses the owning WorldSelectorScreen's dialog and does nothing else.
 */
package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.ui.OkCallback;

final class InsufficientFundsOkListener
        implements OkCallback {
    final WorldSelectorScreen owner;

    InsufficientFundsOkListener(WorldSelectorScreen owner) {
        this.owner = owner;
    }

    public final void onOk() {
        WorldSelectorScreen.dismissDialog(this.owner);
    }
}
