/*
 * Loads the native ImageBlur library once, when the class is first initialized, and exposes its
 * bitmap blur call.
 */
package com.velsavex.corephoto.jni;

import android.graphics.Bitmap;

public class ImageBlur {
	static{
		System.loadLibrary("ImageBlur");
	}
	public native static void blurBitMap(Bitmap bitmap,int r);
}
