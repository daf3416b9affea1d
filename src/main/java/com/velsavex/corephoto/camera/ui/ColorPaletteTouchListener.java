/*
 * Touch handler for the colour palette: it moves the indicator to follow the finger and, when the
 * touch maps inside the palette bitmap, replaces the RGB of the shared colour with the pixel under
 * the finger, keeps the alpha, and notifies the listener.
 */
package com.velsavex.corephoto.camera.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

class ColorPaletteTouchListener implements View.OnTouchListener {
    final BaseUiHelper uiHelper;
    final LinearLayout.LayoutParams params;
    final View colorIndicator;
    final int w;

    ColorPaletteTouchListener(BaseUiHelper uiHelper, LinearLayout.LayoutParams params,
                              View colorIndicator, int w) {
        this.uiHelper = uiHelper;
        this.params = params;
        this.colorIndicator = colorIndicator;
        this.w = w;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        params.leftMargin = (int) x - colorIndicator.getWidth() / 2;
        colorIndicator.setLayoutParams(params);
        // Scales the touch x from view width to bitmap width w. Bitmap x 0 and anything at or
        // beyond w, such as a drag past either edge, change no colour, but the indicator still
        // moves.
        int bitmapX = (int) (x / v.getWidth() * w);
        if (bitmapX > 0 && bitmapX < w) {
            int color = uiHelper.colorPaletteBitmap.getPixel(bitmapX, 10);
            uiHelper.curColor = (uiHelper.curColor & 0xff000000) | (0x00ffffff & color);
            if (uiHelper.listener != null) {
                uiHelper.listener.onColorChanged(uiHelper.curColor);
            }
        }
        // Returning true consumes the event, so the later moves of the same gesture keep arriving
        // here.
        return true;
    }
}
