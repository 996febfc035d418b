/*
 * Tutorial popup callback: onDismiss calls resume, which closes the overlay and returns the game
 * to state 0.
 */
package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.ui.DismissCallback;

final class TutorialDismissListener implements DismissCallback {
    final GameScreen owner;
    TutorialDismissListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.resume();
    }
}
