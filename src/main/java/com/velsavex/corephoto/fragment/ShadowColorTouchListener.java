/*
 * Lets a drag across the shadow palette pick the shadow color. The touch x is scaled to a
 * palette-bitmap column, and that pixel is stored in the owner and applied with the current radius
 * and offsets. The shadow marker follows the finger.
 */
package com.velsavex.corephoto.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

class ShadowColorTouchListener implements View.OnTouchListener {

    final EditorTextFragment owner;
    final LinearLayout.LayoutParams layoutParams;
    final View thumb;
    final int paletteWidth;

    ShadowColorTouchListener(EditorTextFragment owner, LinearLayout.LayoutParams shadowColorTunderParam, View shadowColorTuner, int paletteWidth) {
        this.owner = owner;
        this.layoutParams = shadowColorTunderParam;
        this.thumb = shadowColorTuner;
        this.paletteWidth = paletteWidth;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();

        layoutParams.leftMargin = (int) x - thumb.getWidth() / 2;
        thumb.setLayoutParams(layoutParams);

        // For example, x 150 on a 300-wide view with a 600-pixel palette gives column 300. The
        // pixel is read from row 10.
        int pixPosition = (int) (x /v.getWidth() * paletteWidth);
        // Out-of-range columns and column 0 leave the color unchanged; the marker still moves.
        if (pixPosition > 0 && pixPosition < paletteWidth) {
            owner.shadowColor = owner.paletteBitmap.getPixel(pixPosition, 10);
            // Any gradient or emboss from the random style is removed so that only the shadow is
            // shown.
            owner.textView.getPaint().setMaskFilter(null);
            owner.textView.getPaint().setShader(null);
            owner.textView.setShadowLayer(owner.shadowRadius, owner.shadowDx, owner.shadowDy, owner.shadowColor);
        }
        return true;
    }

}
