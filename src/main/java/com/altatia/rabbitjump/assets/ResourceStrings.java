/*
 * Resolves string resources by entry name at run time, looking the name up in the app's own
 * package.
 */
package com.altatia.rabbitjump.assets;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceStrings implements StringProvider {

	private final Resources resources;

	private final String packageName;

	public ResourceStrings(Context context) {
		resources = context.getResources();
		packageName = context.getPackageName();
	}

	/**
	 * An unknown name yields id 0, which getString rejects with NotFoundException.
	 */
	public final String getString(String s) {
		return resources.getString(resources.getIdentifier(s, "string", packageName));
	}
}
