/*
 * Relays the second seek bar to the listener as a fraction, dividing by 100 so that 75 becomes
 * 0.75. Every change goes to onProgress2Changed, and the value at touch release goes to
 * onProgress2ChangedDone.
 */
package com.velsavex.corephoto.camera.ui;

import android.widget.SeekBar;

class Progress2Listener implements SeekBar.OnSeekBarChangeListener{
    final BaseUiHelper uiHelper;

    Progress2Listener(BaseUiHelper uiHelper) {
        this.uiHelper = uiHelper;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (uiHelper.listener != null) {
            float finalProgress = (float) progress / 100;
            uiHelper.listener.onProgress2Changed(finalProgress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // This callback has no progress argument, so the bar's position is read here.
        int progress = seekBar.getProgress();
        if (uiHelper.listener != null) {
            float finalProgress = (float) progress / 100;
            uiHelper.listener.onProgress2ChangedDone(finalProgress);
        }
    }
}
