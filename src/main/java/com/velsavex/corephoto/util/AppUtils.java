/*
 * Collects Android helpers for listing files, showing toasts, checking packages, updating the
 * media store, and loading, rotating and saving bitmaps. Most methods are static. Asset loading,
 * saving and the save directory use the application context held by a lazily created singleton, so
 * getInstance(Context) must run before getInstance() returns anything but null. Bitmap decoding
 * goes from the sample-size step through EXIF rotation. Rotation recycles its input whenever it
 * produces a new bitmap.
 */
package com.velsavex.corephoto.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.Toast;

import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppUtils {
	/**
	 * This is always the application context, because the constructor is only called with
	 * getApplicationContext().
	 */
	private Context context;

	private AppUtils(Context context) {
		this.context = context;
	}

	private static AppUtils instance = null;

	public static AppUtils getInstance() {
		return instance;
	}

	public static AppUtils getInstance(Context context) {
		// The singleton is created only once. The second check under the class lock stops racing
		// threads from each building one.
		if (instance == null) {
			synchronized (AppUtils.class) {
				if (instance == null) {
					instance = new AppUtils(context.getApplicationContext());
				}
			}
		}
		// This runs on every call, not only when the singleton is first created.
		PreferenceHelper.getInstance(context);
		return instance;
	}

	public static List listFilesWithSuffix(final File directory, final String suffix) {
		List result = null;
		// Returns null when the directory does not exist, and an empty list when a suffix is given
		// but listing fails.
		if (directory.exists()) {
			result = new ArrayList();
			if (suffix != null) {
				final File[] fileList = directory.listFiles(new FileSuffixFilter(suffix));
				if (fileList != null) {
					result.addAll(Arrays.asList(fileList));
					// Files compare by pathname, so reverse order puts names from highest to
					// lowest, for example b.jpg before a.jpg.
					Collections.sort(result, Collections.reverseOrder());
				}
			} else {
				result.addAll(Arrays.asList(directory.listFiles()));
				Collections.sort(result, Collections.reverseOrder());
			}
		}
		return result;
	}

	public static void showToast(Context context, String text) {
		Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public static void deleteFileFromMediaStore(final Context context, final String path, Uri mediaStoreUri) {
		try {
			Logger.logInfo("AppUtils", "scanDeletedFile() path:" + path);
			context.getContentResolver().delete(mediaStoreUri, MediaStore.MediaColumns.DATA + "=?", new String[]{path});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isPackageInstalled(String packagename, Context context) {
		boolean res = true;

		PackageManager pm = context.getPackageManager();
		try {
			// Any package the PackageManager can resolve counts as installed. Only
			// NameNotFoundException makes the result false.
			pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {
			res = false;
		}

		return res;
	}

	public static Bitmap rotateBitmapByAngle(Bitmap bitmap, int angle) {
		int rotate = 0;
		// Snaps an angle in degrees to a quarter turn. 46..134 gives 90, 135..224 gives 180, and
		// 225..314 gives 270. Anything else, including exactly 45, negatives and 315 or more,
		// gives 0.
		if (angle > 45 && angle < 135) {
			rotate = 90;
		} else if (angle >= 135 && angle < 225) {
			rotate = 180;
		} else if (angle >= 225 && angle < 315) {
			rotate = 270;
		} else {
			rotate = 0;
		}

		return rotateBitmap(bitmap, rotate);
	}

	public static int getExifRotation(String filePath) {
		int rotation = 0;
		if (filePath != null) {
			try {
				ExifInterface exif = new ExifInterface(filePath);
				int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
				// Only the three pure rotations map to degrees. Mirrored orientations, a missing
				// tag and read errors all give 0.
				switch (orientation) {
					case ExifInterface.ORIENTATION_ROTATE_90:
						rotation = 90;
						break;
					case ExifInterface.ORIENTATION_ROTATE_180:
						rotation = 180;
						break;
					case ExifInterface.ORIENTATION_ROTATE_270:
						rotation = 270;
						break;
					default:
						break;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return rotation;
	}

	private static Bitmap rotateBitmap(Bitmap bitmap, int rotate) {
		Bitmap newBitmap = bitmap;
		if (bitmap != null && rotate != 0) {
			Matrix matrix = new Matrix();
			matrix.postRotate(rotate);

			newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			// createBitmap may return the same object. The source is recycled only when a new
			// bitmap was made, so callers must use the returned bitmap and not the one passed in.
			if (newBitmap != bitmap) {
				bitmap.recycle();
			}
		}
		return newBitmap;
	}

	public static Bitmap decodeSampledBitmap(final String filePath, final int reqWidth, final int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the dimensions, without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);

		// Only the product of these two is used, so their order does not affect the result.
		int imgWidth = options.outHeight;
		int imgHeight = options.outWidth;
		int inSampleSize = 1;
		// Halves both sides until the pixel count is at most twice reqWidth*reqHeight. Example: a
		// 4000x3000 image with a 1000x1000 request has a threshold of 2,000,000. 12,000,000 gives
		// 2, 3,000,000 gives 4, and 750,000 stops, so inSampleSize is 4.
		while ((imgWidth * imgHeight) > (reqWidth * 2) * reqHeight) {
			inSampleSize *= 2;
			imgWidth /= 2;
			imgHeight /= 2;
		}
		return readFileBitmap2(filePath, inSampleSize);
	}

	public static Bitmap readFileBitmap2(String filePath, final int inSampleSize) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		options.inSampleSize = inSampleSize;
		Logger.logInfo("AppUtils", "readFileBitmap() inSampleSize:" + inSampleSize);
		return decodeBitmapWithOrientation(filePath, options);
	}

	public static Bitmap decodeBitmapWithOrientation(String filePath, BitmapFactory.Options options) {
		Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
		int rotation = getExifRotation(filePath);
		return rotateBitmap(bitmap, rotation);
	}

	public static String getAppName(Context context) {
		Resources res = context.getResources();
		// getIdentifier resolves app_name in this app's own package at run time.
		int stringId = res.getIdentifier("app_name", "string", context.getPackageName());
		return res.getText(stringId).toString();
	}

	public static void scanFileToMediaStore(final Context context, final String path) {
		try {
			Logger.logInfo("AppUtils", "scanAddedFile() path:" + path);
			MediaScannerConnection.scanFile(context, new String[]{path}, null, new ScanListener());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static PackageInfo getPackageInfo(Context context) {
		PackageManager pm = context.getPackageManager();
		PackageInfo pinfo = null;
		try {
			pinfo = pm.getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// A blank PackageInfo with an empty name means callers never get null here.
			pinfo = new PackageInfo();
			pinfo.packageName = "";
		}
		return pinfo;
	}

	public static String getTimestampString() {
		SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
		return timestampFormat.format(new Date());
	}

	public Bitmap loadAssetBitmap(String name) {
		return loadAssetBitmap(name, 1);
	}

	public Bitmap loadAssetBitmap(String name, int inSampleSize) {
		return loadAssetBitmap(name, inSampleSize, Bitmap.Config.ARGB_8888);
	}

	public Bitmap loadAssetBitmap(String name, int inSampleSize, Bitmap.Config inPreferredConfig) {
		AssetManager asset_manager = context.getAssets();
		InputStream input = null;
		Bitmap res = null;
		try {
			// A missing asset is logged and null is returned. The stream is closed in either case.
			input = asset_manager.open(name);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = inSampleSize;
			options.inPreferredConfig = inPreferredConfig;
			res = BitmapFactory.decodeStream(input, null, options);
		} catch (IOException e) {
			Logger.logWarning("AppUtils", "file not found in assets folder");
		} finally {
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return res;
	}

	public void saveBitmap(final Bitmap bitmap, String filePath) throws IOException {
		this.saveBitmap(bitmap, filePath, true);
	}

	public void saveBitmap(final Bitmap bitmap, String filePath, boolean scan) throws IOException {
		if (bitmap != null) {
			File f = new File(filePath);
			OutputStream outStream;
			outStream = new FileOutputStream(f);
			// The bitmap is written as JPEG at quality 100. A null bitmap writes nothing.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
			outStream.flush();
			outStream.close();

			if (scan) {
				scanFileToMediaStore(context, filePath);
			}

			// The bitmap is recycled after saving, so the caller cannot draw or save it again.
			bitmap.recycle();
		}
	}

	public File getSaveDirectory() {
		File directory = Environment.getExternalStoragePublicDirectory(context.getString(ResourceIds2.root_folder));

		if (directory.exists() == false) {
			// mkdir creates only the last level. The File is returned whether or not creation
			// succeeded.
			directory.mkdir();
		}

		return directory;
	}

}
