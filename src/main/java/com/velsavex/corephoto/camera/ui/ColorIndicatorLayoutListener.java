/*
 * One-shot layout listener that waits until the palette view has a width, then scans its pixel
 * columns for the first one whose palette bitmap colour has the same RGB as the given colour, and
 * centres the indicator over that column. It then unregisters itself, so the scan runs only on the
 * first layout pass after registration.
 */
package com.velsavex.corephoto.camera.ui;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class ColorIndicatorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BaseUiHelper uiHelper;
    final View colorPalette;
    final int w;
    final int curColor;
    final LinearLayout.LayoutParams params;
    final View colorIndicator;

    ColorIndicatorLayoutListener(BaseUiHelper uiHelper, View colorPalette, int w, int curColor,
                                 LinearLayout.LayoutParams params, View colorIndicator) {
        this.uiHelper = uiHelper;
        this.colorPalette = colorPalette;
        this.w = w;
        this.curColor = curColor;
        this.params = params;
        this.colorIndicator = colorIndicator;
    }

    @Override
    public void onGlobalLayout() {
        int pw = colorPalette.getWidth();
        for (int i = 0; i < pw; i ++) {
            // Scales a view column to a bitmap column, e.g. with pw 300 and w 600, column 150
            // reads bitmap x 300.
            int bitmapX = (int) ((i*1.0f) / pw * w);
            int color = uiHelper.colorPaletteBitmap.getPixel(bitmapX, 10);
            // Alpha is masked off on both sides so only RGB has to match; if no column matches,
            // the indicator keeps its old margin.
            if ((color & 0x00ffffff) == (curColor & 0x00ffffff)) {
                params.leftMargin = i - colorIndicator.getWidth() / 2;
                colorIndicator.setLayoutParams(params);
                break;
            }
        }
        // The removal method was renamed in API 16, so older devices use the earlier name.
        if (Build.VERSION.SDK_INT >= 16) {
            colorPalette.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            colorPalette.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
