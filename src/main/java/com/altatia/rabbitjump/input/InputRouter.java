/*
 * Forwards each input event to a fixed list of processors in array order. The first processor that
 * returns true makes the router return true and skips the rest; if none does, the router returns
 * false. The list is set once by the constructor and never changes afterwards.
 */
package com.altatia.rabbitjump.input;

import com.badlogic.gdx.InputProcessor;

import java.util.ArrayList;

public final class InputRouter implements InputProcessor {
	private final ArrayList processors;
	private int processorCount;

	/**
	 * Leaves the list empty, so every event returns false.
	 */
	public InputRouter() {
		processors = new ArrayList();
		processorCount = 0;
	}

	/**
	 * Copies the array into the list, so later changes to the array are not seen; a null array
	 * throws at .length.
	 */
	public InputRouter(InputProcessor inputProcessors[]) {
		processors = new ArrayList();
		processorCount = inputProcessors.length;
		for (int i = 0; i < processorCount; i++)
			processors.add(inputProcessors[i]);

	}

	public final boolean a(int keycode) {
		boolean retval = false;
		for (int i = 0; i < processorCount; i++)
			if (((InputProcessor)processors.get(i)).a(keycode)) {
				retval = true;
				break;
			}

		return retval;
	}

	public final boolean b(int keycode) {
		boolean retval = false;
		for (int i = 0; i < processorCount; i++)
			if (((InputProcessor)processors.get(i)).b(keycode)) {
				retval = true;
				break;
			}

		return retval;
	}

	public final boolean keyTyped(char character) {
		boolean retval = false;
		for (int i = 0; i < processorCount; i++)
			if (((InputProcessor)processors.get(i)).keyTyped(character)) {
				retval = true;
				break;
			}

		return retval;
	}

	/**
	 * For example, if the first of two processors returns true for a touch, the second is skipped;
	 * if it returns false, the second decides the result.
	 */
	public final boolean a(int screenX, int screenY, int pointer, int button) {
		boolean retval = false;
		for (int i = 0; i < processorCount; i++)
			if (((InputProcessor)processors.get(i)).a(screenX, screenY, pointer, button)) {
				retval = true;
				break;
			}

		return retval;
	}

	public final boolean b(int screenX, int screenY, int pointer, int button) {
		boolean retval = false;
		for (int i = 0; i < processorCount; i++) {
			if (((InputProcessor)processors.get(i)).b(screenX, screenY, pointer, button)) {
				retval = true;
				break;
			}
		}

		return retval;
	}

	public final boolean touchDragged(int screenX, int screenY, int pointer) {
		boolean retval = false;
		for (int i = 0; i < processorCount; i++)
			if (((InputProcessor)processors.get(i)).touchDragged(screenX, screenY, pointer)) {
				retval = true;
				break;
			}
		return retval;
	}
}
