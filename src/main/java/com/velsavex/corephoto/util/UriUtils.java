/*
 * Resolves app cache subfolders and turns file or MediaStore content uris into filesystem paths.
 */
package com.velsavex.corephoto.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/** Cache folders and file paths of content uris. */
public class UriUtils {

    public static File getCacheSubdir(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        if (!dir.exists()) {
            // The mkdirs result is not checked, so the File is returned whether or not the folder
            // now exists.
            dir.mkdirs();
        }
        return dir;
    }

    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file uri carries its path directly, so no query is made.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null,
                null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Only the first row's DATA column is read, and an empty result gives null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
