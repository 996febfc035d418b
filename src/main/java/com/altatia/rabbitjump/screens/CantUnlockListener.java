package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.ui.OkCallback;

final class CantUnlockListener
        implements OkCallback {
    final LevelSelectListener listener;

    CantUnlockListener(LevelSelectListener levelselectlistener) {
        this.listener = levelselectlistener;
    }

    /**
     * Closes the cannot-unlock popup through the screen that owns the listener.
     */
    public final void onOk() {
        WorldSelectorScreen.dismissDialog(this.listener.owner);
    }
}
