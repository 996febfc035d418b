/*
 * Merges several InputControl objects into one. Key events reach every control in the order added.
 * Touch events reach the optional stage first, and the controls only if the stage returns false.
 * Each handler returns false unless the stage consumed the event. The polled state is combined:
 * active if any control is active, and the direction taken from the first control reporting a
 * value other than -1.
 */
package com.altatia.rabbitjump.input;

import com.badlogic.gdx.e.a.j;

import java.util.ArrayList;

public final class InputGroup implements InputControl {
	private final ArrayList controls = new ArrayList();

	/**
	 * Set to controls.size() after each add; every loop is bounded by it.
	 */
	private int controlCount = 0;

	private j stage;

	public final void setStage(j s) {
		stage = s;
	}

	/**
	 * A null control is ignored and returned as is; otherwise the same reference comes back so the
	 * caller can keep it.
	 */
	public final InputControl addControl(InputControl control) {
		if (control != null) {
			controls.add(control);
			controlCount = controls.size();
		}
		return control;
	}

	public final boolean isActive() {
		boolean active;
		active = false;
		for (int i = 0; i < controlCount; i++) {
			if (((InputControl)controls.get(i)).isActive()) {
				active = true;
				break;
			}
		}
		return active;
	}

	/**
	 * The order of adding sets priority, e.g. with controls reporting -1, 2 and 0 the result is 2;
	 * if none is set it stays -1.
	 */
	public final int getDirection() {
		int direction = -1;
		for (int i = 0; i < controlCount; i++) {
			direction = ((InputControl)controls.get(i)).getDirection();
			if (direction != -1)
				break;
		}
		return direction;
	}

	public final void reset() {
		for (int i = 0; i < controlCount; i++)
			((InputControl)controls.get(i)).reset();
	}

	public final void setScreenSize(int width, int height) {
		for (int i = 0; i < controlCount; i++) {
			InputControl c = (InputControl)controls.get(i);
			c.setScreenSize(width, height);
		}
	}

	/**
	 * Returns false even when a control handled the key, so a caller that chains processors passes
	 * the key on.
	 */
	public final boolean a(int keycode) {
		for (int i = 0; i < controlCount; i++)
			((InputControl)controls.get(i)).a(keycode);
		return false;
	}

	public final boolean b(int keycode) {
		for (int i = 0; i < controlCount; i++)
			((InputControl)controls.get(i)).b(keycode);
		return false;
	}

	public final boolean keyTyped(char character) {
		for (int i = 0; i < controlCount; i++)
			((InputControl)controls.get(i)).keyTyped(character);
		return false;
	}

	// Touch events go to the stage first; the controls only see them when the stage does not consume them.
	public final boolean a(int x, int y, int pointer, int button) {
		boolean consumed = false;
		if (stage != null)
			consumed = stage.a(x, y, pointer, button);
		if (consumed)
			return true;
		for (int i = 0; i < controlCount; i++)
			((InputControl)controls.get(i)).a(x, y, pointer, button);
		return false;
	}

	public final boolean b(int x, int y, int pointer, int button) {
		boolean consumed = false;
		if (stage != null)
			consumed = stage.b(x, y, pointer, button);
		if (consumed)
			return true;
		for (int i = 0; i < controlCount; i++)
			((InputControl)controls.get(i)).b(x, y, pointer, button);
		return false;
	}

	public final boolean touchDragged(int x, int y, int pointer) {
		boolean consumed = false;
		if (stage != null)
			consumed = stage.a(x, y, pointer);
		if (consumed)
			return true;
		for (int i = 0; i < controlCount; i++)
			((InputControl)controls.get(i)).touchDragged(x, y, pointer);
		return false;
	}
}
