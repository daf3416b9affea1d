/*
 * Editor screen that installs a PipEditorHelper3 and feeds it photo paths returned from a picker.
 * Each request code selects which slots get the path: the foreground, the background, or both. Any
 * other result goes to the parent class.
 */
package com.velsavex.corephoto;

import android.content.Intent;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.editor.PipEditorHelper3;

public class DualImageActivity extends EditorActivity {
    /**
     * The two gallery codes and the base class's REQ_PICK_PHOTO are checked in order below, so a
     * code equal to REQ_PICK_PHOTO would take the both-slots branch.
     */
    public static final int GALLERY_BG_PIC_REQUEST = 3002;
    public static final int GALLERY_FG_PIC_REQUEST = 3001;

    @Override
    protected void initHelper() {
        // Both fields point to the same object, and the casts in onActivityResult depend on helper
        // holding a PipEditorHelper3.
        helper = new PipEditorHelper3(this);
        baseHelper = helper;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // a single picked photo is used for both foreground and background
        if (requestCode == REQ_PICK_PHOTO) {
            if (resultCode == RESULT_OK && data != null) {
                String[] paths = data.getStringArrayExtra("INTENT_PATHS");
                // Only exactly one path is used. A missing extra, an empty array or several paths
                // leave the photos unchanged without notice.
                if (paths != null && paths.length == 1) {
                    ((PipEditorHelper3) helper).updateFgPhoto(paths[0]);
                    ((PipEditorHelper3) helper).updateBgPhoto(paths[0]);
                }
            }
        } else if (requestCode == GALLERY_FG_PIC_REQUEST) {
            if (resultCode == RESULT_OK && data != null) {
                String[] paths = data.getStringArrayExtra("INTENT_PATHS");
                if (paths != null && paths.length == 1) {
                    ((PipEditorHelper3) helper).updateFgPhoto(paths[0]);
                }
            }
        } else if (requestCode == GALLERY_BG_PIC_REQUEST) {
            if (resultCode == RESULT_OK && data != null) {
                String[] paths = data.getStringArrayExtra("INTENT_PATHS");
                if (paths != null && paths.length == 1) {
                    ((PipEditorHelper3) helper).updateBgPhoto(paths[0]);
                }
            }
        } else {
            // Only the three codes above are handled here.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
