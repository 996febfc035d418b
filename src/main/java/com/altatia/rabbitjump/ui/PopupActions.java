/*
 * Game actions a popup can request; the popups shown call resume, restart and backToMenu.
 */
package com.altatia.rabbitjump.ui;

public interface PopupActions {
	void resume();

	void restart();

	void backToMenu();

    void leaveGame();
}
