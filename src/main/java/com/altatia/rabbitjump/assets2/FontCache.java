package com.altatia.rabbitjump.assets2;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.h;

import java.util.HashMap;

/**
 * Fonts by name, loaded from data/fonts/<name>.ttf at 54 pixels on first use and kept after that.
 */
public final class FontCache {
	private static final HashMap<String, a_2> fonts = new HashMap<String, a_2>();

	public static a_2 getFont(final String name) {
		a_2 font = fonts.get(name);
		if (font == null) {
			font = new a_2(h.e.b("data/fonts/" + name + ".ttf"), 54);
			fonts.put(name, font);
		}
		return font;
	}
}
