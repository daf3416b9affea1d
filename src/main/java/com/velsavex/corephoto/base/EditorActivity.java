/*
 * Editor screen base: it inflates the editor layout, has the subclass create helper, and forwards
 * resume, pause and trackball presses to it. Results from the pickers, crop, camera and part
 * editor are routed into helper calls by request code.
 */
package com.velsavex.corephoto.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.collage.BgCameraUi;

public abstract class EditorActivity extends BaseEditorAndCameraActivity {

    public static final int REQ_PICK_PHOTO = 1002;
    public static final int REQ_PICK_PHOTOS = 1003;
    public static final int REQ_CROP_PHOTO = 1004;
    public static final int REQ_BG_PHOTO = 1005;
    /**
     * Request codes routed in onActivityResult; each leads to one helper call.
     */
    public static final int REQ_CAMERA_PHOTO = 1001;
    public static final int REQ_PART_EDITOR = 2001;

    protected BaseEditorHelper2 helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_editor);
        initHelper();
    }

    @Override
    protected void initAdv() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // helper is set by initHelper in onCreate; when it is also baseHelper, as in
        // SimpleCollageActivity, it gets both this call and onActivityResume.
        helper.onResume();
    }

    @Override
    protected void onPause() {
        helper.onPause();
        super.onPause();
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        // A trackball press is consumed and passed to the helper; other trackball events get the
        // default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            helper.trackballClicked();
            return true;
        }
        return super.onTrackballEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the preview's done result first.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Crop is checked before the null test because it needs no result data.
        if (requestCode == REQ_CROP_PHOTO) {
            helper.updateCropPhoto();
        } else if (data == null) {
            return;
        } else if (requestCode == REQ_PICK_PHOTO) {
            String[] paths = data.getStringArrayExtra("INTENT_PATHS");
            // Only the first picked path is used.
            if (paths != null && paths.length > 0) {
                helper.changeOrAddImage(paths[0]);
            }
        } else if (requestCode == REQ_PICK_PHOTOS && helper instanceof BgCameraUi) {
            ((BgCameraUi) helper).fillEmptyOverlays(data.getStringArrayExtra("INTENT_PATHS"));
        } else if (requestCode == REQ_BG_PHOTO && helper instanceof BgCameraUi) {
            // The background pick, like the multi pick above, applies only when helper is a
            // BgCameraUi, and it uses the first path.
            String[] paths = data.getStringArrayExtra("INTENT_PATHS");
            if (paths != null && paths.length > 0) {
                ((BgCameraUi) helper).updateCurPhotoBackground(paths[0]);
            }
        } else if (requestCode == REQ_CAMERA_PHOTO || requestCode == REQ_PART_EDITOR) {
            // Both the camera and the part editor return one path under INTENT_OUT_PATH.
            helper.changeImage(data.getStringExtra("INTENT_OUT_PATH"));
        }
    }
}
