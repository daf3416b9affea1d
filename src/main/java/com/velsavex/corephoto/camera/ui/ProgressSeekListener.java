/*
 * Passes a seek bar's position to the helper's callback as a fraction, dividing by 100 so 35
 * becomes 0.35: every change goes to onProgressChanged and the value on release to
 * onProgressChangedDone, and nothing is sent while no callback is set.
 */
package com.velsavex.corephoto.camera.ui;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    final BaseUiHelper helper;

    ProgressSeekListener(BaseUiHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.helper.listener != null) {
            this.helper.listener.onProgressChanged(progress / 100f);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        if (this.helper.listener != null) {
            this.helper.listener.onProgressChangedDone(progress / 100f);
        }
    }
}
