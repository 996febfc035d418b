/*
 * Confirm and deny callback for the unlock dialog. Confirming calls unlockSelectedWorld on the
 * screen before dismissing the dialog, and denying only dismisses it.
 */
package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.ui.ConfirmCallback;

final class UnlockWorldConfirmListener
        implements ConfirmCallback {
    final WorldSelectorScreen owner;

    UnlockWorldConfirmListener(WorldSelectorScreen owner) {
        this.owner = owner;
    }

    public final void onConfirm() {
        WorldSelectorScreen.unlockSelectedWorld(this.owner);
        WorldSelectorScreen.dismissDialog(this.owner);
    }

    public final void onDeny() {
        WorldSelectorScreen.dismissDialog(this.owner);
    }
}
