/*
 * Maps the background-opacity seek bar to an alpha value and repaints the text view's background,
 * combining that alpha with the RGB part of the owner's current background color.
 */
package com.velsavex.corephoto.fragment;

import android.widget.SeekBar;

import com.velsavex.corephoto.log.Logger;

class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    final EditorTextFragment owner;

    AlphaSeekListener(EditorTextFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is inverted, so 0 gives alpha 255 (opaque) and 100 gives 0. For example,
        // progress 40 gives 255 * 60 / 100 = 153.
        owner.bgAlpha = (int) (255 * (100 - progress) / 100.0f);
        // The alpha goes in the top byte, and masking bgColor drops whatever alpha the palette
        // pixel had.
        int c = (owner.bgAlpha << 24) + (owner.bgColor & 0x00ffffff);
        Logger.logInfo("FragmentEditorText", "alpha setBackgroundColor: " + c);
        owner.textView.setBackgroundColor(c);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


}
