/*
 * Both logging methods are empty, so every logged message is discarded.
 */
package com.velsavex.corephoto.log;

public class Logger {
	public static void logInfo(String tag, String info) {
	}

	public static void logWarning(String tag, String info) {
	}

}
