/*
 * Lets a drag across the background palette pick the text view's background color. It samples the
 * palette bitmap at the touch's position relative to the view and keeps the alpha set by the
 * opacity seek bar. It also slides the background-color marker so it follows the finger.
 */
package com.velsavex.corephoto.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.velsavex.corephoto.log.Logger;

class BackgroundColorTouchListener implements View.OnTouchListener {

    final EditorTextFragment owner;
    final LinearLayout.LayoutParams layoutParams;
    final View thumb;
    final View target;
    final int paletteWidth;

    /**
     * thumb is used only for its width when centring the marker; target is the marker view that
     * actually moves.
     */
    BackgroundColorTouchListener(EditorTextFragment owner, LinearLayout.LayoutParams textBgColorTunderParam, View textColorTuner, View textBgColorTuner, int paletteWidth) {
        this.owner = owner;
        this.layoutParams = textBgColorTunderParam;
        this.thumb = textColorTuner;
        this.target = textBgColorTuner;
        this.paletteWidth = paletteWidth;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();

        // Centres the marker on the touch x using half the width of thumb, not of target.
        layoutParams.leftMargin = (int) x - thumb.getWidth() / 2;
        target.setLayoutParams(layoutParams);

        // Scales the view-relative x to a bitmap column. For example, x 150 on a 300-wide view
        // with a 600-pixel palette gives column 300. Pixels are always read from row 10.
        int pixPosition = (int) (x /v.getWidth() * paletteWidth);
        // Column 0 is skipped, and so are touches left of or beyond the view, which keeps getPixel
        // in range; the marker still moves in those cases.
        if (pixPosition > 0 && pixPosition < paletteWidth) {
            owner.bgColor = owner.paletteBitmap.getPixel(pixPosition, 10);
            int c = (owner.bgAlpha << 24) + (owner.bgColor & 0x00ffffff);
            Logger.logInfo("FragmentEditorText", "color setBackgroundColor: " + c);
            owner.textView.setBackgroundColor(c);
        }
        // Returning true keeps the move events of the whole drag coming to this listener.
        return true;
    }

}
