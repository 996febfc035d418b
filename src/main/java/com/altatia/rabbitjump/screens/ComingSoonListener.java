/*
 * OK callback that dismisses the dialog on the WorldSelectorScreen, reached through the
 * LevelSelectListener that created it.
 */
package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.ui.OkCallback;

final class ComingSoonListener
        implements OkCallback {
    final LevelSelectListener listener;

    ComingSoonListener(LevelSelectListener listener) {
        this.listener = listener;
    }

    public final void onOk() {
        WorldSelectorScreen.dismissDialog(this.listener.owner);
    }
}
