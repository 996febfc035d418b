package com.altatia.rabbitjump.assets2;

import com.altatia.rabbitjump.GameServices;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.h;

import java.util.HashMap;

/**
 * Fonts by name, loaded from data/fonts/<name>.ttf on first use and kept after that, at a size that
 * follows the layout width: 54 pixels on the 640-wide layout, 27 on the 320-wide one.
 */
public final class FontCache {
	private static final HashMap<String, a_2> fonts = new HashMap<String, a_2>();

	public static a_2 getFont(final String name) {
		float size = 54 * GameServices.getUiController().a() / 640;
		a_2 font = fonts.get(name + size);
		if (font == null) {
			font = new a_2(h.e.b("data/fonts/" + name + ".ttf"), size);
			fonts.put(name + size, font);
		}
		return font;
	}
}
