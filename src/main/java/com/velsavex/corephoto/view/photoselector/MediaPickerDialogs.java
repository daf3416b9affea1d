package com.velsavex.corephoto.view.photoselector;

import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;

import com.velsavex.corephoto.util.UriUtils;
import com.velsavex.corephoto.view.album.model.PhotoEntry;

class MediaPickerDialogs {

    /** Gives a picked MediaStore photo its file path (a photo picked from another gallery app has it already). */
    static void prepareEntry(PhotoEntry entry, Activity activity, int screenWidth, int screenHeight) {
        if (entry.filePath == null) {
            // The MediaStore uri is built from imageId; if no path is found filePath stays null.
            Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.toString(entry.imageId));
            entry.filePath = UriUtils.getPathFromUri(activity, uri);
        }
    }
}
