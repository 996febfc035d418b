/*
 * Handles a tap on the selected world in WorldSelectorScreen. It plays the click sound, looks up
 * the world at the selection controller's value and picks one action from that world's flags.
 */
package com.altatia.rabbitjump.screens;

import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.level2.LevelData;
import com.altatia.rabbitjump.ui.ClickAction;
import com.altatia.rabbitjump.ui.OkPopup;

final class LevelSelectListener
        implements ClickAction {
    final WorldSelectorScreen owner;

    LevelSelectListener(WorldSelectorScreen owner) {
        this.owner = owner;
    }

    public final void perform() {
        GameServices.getAudioManager().playClick();
        // The flags are checked in the order unlocked, comingSoon, unlockable. An unlocked world
        // always opens level select, and a locked coming-soon world shows the info popup instead
        // of the unlock dialog. Any other locked world gets the cant-be-unlocked popup.
        LevelData level = (LevelData) this.owner.worlds.get(this.owner.selectionController.getValue());
        if (level.unlocked) {
            this.owner.game.showLevelSelect(this.owner.selectionController.getValue());
        } else if (level.comingSoon) {
            // Both info popups are fitted to touchX, touchY and stored in confirmDialog, replacing
            // any earlier reference there.
            this.owner.confirmDialog = new OkPopup(GameServices.getAtlasCache().getPopupAtlas(), GameServices.getStrings().getString("coming_soon_info"), new ComingSoonListener(this));

            this.owner.confirmDialog.fitToSize(this.owner.touchX, this.owner.touchY);
            this.owner.stage.a(this.owner.confirmDialog);
        } else if (level.unlockable) {
            WorldSelectorScreen.showUnlockDialog(this.owner);
        } else {
            this.owner.confirmDialog = new OkPopup(GameServices.getAtlasCache().getPopupAtlas(), GameServices.getStrings().getString("cant_be_unlocked_info"), new CantUnlockListener(this));

            this.owner.confirmDialog.fitToSize(this.owner.touchX, this.owner.touchY);
            this.owner.stage.a(this.owner.confirmDialog);
        }
    }
}
