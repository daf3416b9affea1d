/*
 * Base of editor and camera screens: the subclass's initHelper sets baseHelper. This class
 * forwards button clicks, back presses, resume, pause and memory trims to it, skipping each while
 * it is null. It also ends the screen when the preview reports done, and runs initAdv at most once
 * through initAd.
 */
package com.velsavex.corephoto.base;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.velsavex.corephoto.camera.ui.CameraBaseUi;

public abstract class BaseEditorAndCameraActivity extends AppCompatActivity {

    protected CameraBaseUi baseHelper;
    /**
     * Set on the first initAd call so initAdv runs only once.
     */
    private boolean isAdvInit;

    protected abstract void initHelper();

    protected abstract void initAdv();

    public void initAd() {
        if (!isAdvInit) {
            isAdvInit = true;
            initAdv();
        }
    }

    public void onBtnClick(View view) {
        if (baseHelper != null) {
            baseHelper.onBtnClick(view.getId());
        }
    }

    /** The preview's Home (INTENT_DONE_TO_FINISH) finishes this screen too and hands the result on. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful preview result carrying the done flag ends this screen; other results
        // pass by.
        if (requestCode == CameraBaseUi.REQ_FOR_PREVIEW && resultCode == RESULT_OK && data != null
                && data.getBooleanExtra("INTENT_DONE_TO_FINISH", false)) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The helper returns true to let the screen close; without a helper, back works as usual.
        if (baseHelper == null || baseHelper.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (baseHelper != null) {
            baseHelper.onActivityResume();
        }
    }

    @Override
    protected void onPause() {
        if (baseHelper != null) {
            // The helper pauses before the activity does, and resumes after it.
            baseHelper.onActivityPause();
        }
        super.onPause();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (baseHelper != null) {
            baseHelper.setTrimMemoryLevel(level);
        }
    }
}
