/*
 * Handles a Message whose arg1 is -1 by deleting the owner activity's current photo file. If the
 * delete succeeds, it removes the file's MediaStore image entry, sets
 * GalleryActivity2.shouldRefresh and closes the activity.
 */
package com.velsavex.corephoto;

import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import com.velsavex.corephoto.util.AppUtils;

class DeleteHandler extends Handler {
    final PhotoViewerActivity owner;

    DeleteHandler(PhotoViewerActivity activity) {
        this.owner = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other arg1 is ignored, and a failed delete leaves the activity open with nothing
        // changed.
        switch (msg.arg1) {
            case -1:
                String path = owner.photoFile.getAbsolutePath();
                if (owner.photoFile.delete()) {
                    AppUtils.deleteFileFromMediaStore(owner, path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    GalleryActivity2.shouldRefresh = true;
                    owner.finish();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
