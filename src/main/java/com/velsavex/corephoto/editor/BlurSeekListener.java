/*
 * Turns seek-bar positions into cascade counts on BlenderEditor's CascadeView and renders only
 * when the count changes.
 */
package com.velsavex.corephoto.editor;

import android.widget.SeekBar;

import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.camera.gl.CascadeView;

class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {
    final BlenderEditor owner;

    BlurSeekListener(BlenderEditor owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 means one cascade, and each step adds one, so 4 gives 5.
        int cascadeCount = 1 + progress;
        Logger.logInfo("BaseEditorHelper", "onProgressChanged() cascadeCount:" + cascadeCount);
        if (cascadeCount != ((CascadeView) owner.mSurfaceView).getCascadeCount()) {
            ((CascadeView) owner.mSurfaceView).setCascadeCount(cascadeCount);
            owner.mSurfaceView.requestRender();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
