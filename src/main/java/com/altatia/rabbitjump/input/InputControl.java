/*
 * Extends the libgdx input callbacks with a polled direction, an active flag and a reset.
 */
package com.altatia.rabbitjump.input;

import com.badlogic.gdx.InputProcessor;

public interface InputControl extends InputProcessor {
	public void setScreenSize(int width, int height);

	public boolean isActive();

	public int getDirection();

	public void reset();
}
