/*
 * Confirm and deny callback for a WorldSelectorScreen popup. Both choices dismiss the dialog, and
 * confirming then opens the shop through the screen's game.
 */
package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.ui.ConfirmCallback;

final class BuyCoinsConfirmListener
        implements ConfirmCallback {
    final WorldSelectorScreen owner;

    BuyCoinsConfirmListener(WorldSelectorScreen owner) {
        this.owner = owner;
    }

    public final void onConfirm() {
        WorldSelectorScreen.dismissDialog(this.owner);
        this.owner.game.showShop();
    }

    public final void onDeny() {
        WorldSelectorScreen.dismissDialog(this.owner);
    }
}
