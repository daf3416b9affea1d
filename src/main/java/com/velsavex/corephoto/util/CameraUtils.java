/*
 * Checks whether the device runs API level 14 or newer.
 */
package com.velsavex.corephoto.util;

import android.os.Build;

public class CameraUtils {

    public static boolean hasICS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }
}
