/*
 * Lookup of display text by key, implemented by EnglishStrings.
 */
package com.altatia.rabbitjump.assets;

public interface StringProvider {
	public String getString(final String key);
}
