/*
 * Confirming sends the menu's game back. Denying calls a on the menu's quitDialog and then sets
 * the field to null, so onDeny needs a dialog to be open.
 */
package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.ui.ConfirmCallback;

final class QuitDialogListener implements ConfirmCallback {
    final MainMenuScreen owner;

    QuitDialogListener(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        owner.game.goBack();
    }

    @Override
    public final void onDeny() {
        owner.quitDialog.a();
        owner.quitDialog = null;
    }
}
