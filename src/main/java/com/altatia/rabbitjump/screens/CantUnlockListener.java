/*
 * OK callback that reaches the WorldSelectorScreen through the LevelSelectListener that created it
 * and dismisses the dialog there.
 */
package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.ui.OkCallback;

final class CantUnlockListener
        implements OkCallback {
    final LevelSelectListener listener;

    CantUnlockListener(LevelSelectListener listener) {
        this.listener = listener;
    }

    public final void onOk() {
        WorldSelectorScreen.dismissDialog(this.listener.owner);
    }
}
