package com.altatia.rabbitjump.ui;

/**
 * Run once for each tap on the widget it is given to.
 */
public interface ClickAction {
	void perform();
}
