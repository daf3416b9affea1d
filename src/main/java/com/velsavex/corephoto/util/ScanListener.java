/*
 * Receives media-scan completion callbacks and only logs the scanned path with the content Uri the
 * scanner assigned.
 */
package com.velsavex.corephoto.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.velsavex.corephoto.log.Logger;

final class ScanListener implements MediaScannerConnection.OnScanCompletedListener {
	@Override
	public void onScanCompleted(final String path, final Uri uri) {
		Logger.logInfo("AppUtils", "Finished scanning " + path + " New row: " + uri);
	}
}
