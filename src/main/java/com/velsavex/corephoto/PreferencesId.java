/*
 * Holds one preferences resource id, assigned once in a static initializer.
 */
package com.velsavex.corephoto;

public final class PreferencesId {
	public static final int preferences;

	static {
		preferences = 2131034112;
	}
}
