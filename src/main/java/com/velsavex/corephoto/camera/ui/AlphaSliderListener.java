/*
 * Turns the seek bar position into the alpha byte of the colour shared on BaseUiHelper, keeps that
 * colour's RGB bits, and reports the result to the helper's listener if one is set.
 */
package com.velsavex.corephoto.camera.ui;

import android.widget.SeekBar;

class AlphaSliderListener implements SeekBar.OnSeekBarChangeListener {
    final BaseUiHelper uiHelper;

    AlphaSliderListener(BaseUiHelper uiHelper) {
        this.uiHelper = uiHelper;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is treated as a percent and truncated, e.g. 50 gives (50/100)*255 = 127.5,
        // stored as 127.
        int a = (int) (((float) progress / 100) * 255);
        uiHelper.curColor = a << 24 | (0x00ffffff & uiHelper.curColor);
        if (uiHelper.listener != null) {
            uiHelper.listener.onColorChanged(uiHelper.curColor);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
