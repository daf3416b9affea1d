/*
 * Turns seek-bar positions into cascade counts on the CascadeRenderer of a BlenderEditorHelper2
 * owner. It sets a new count only when it differs from the current one and requests no render
 * itself.
 */
package com.velsavex.corephoto.editor;

import android.widget.SeekBar;

import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.render.CascadeRenderer;

class CascadeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final BlenderEditorHelper2 owner;

    CascadeSeekListener(BlenderEditorHelper2 owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 gives a count of 1, and 3 gives 4.
        int cascadeCount = 1 + progress;
        Logger.logInfo("CameraBaseHelper", "onProgressChanged() cascadeCount:" + cascadeCount);
        if (cascadeCount != ((CascadeRenderer) owner.mSurfaceView).getCascadeCount()) {
            ((CascadeRenderer) owner.mSurfaceView).setCascadeCount(cascadeCount);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
