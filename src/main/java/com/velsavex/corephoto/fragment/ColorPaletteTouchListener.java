/*
 * Lets a drag across the text-color palette recolor the text. The touch's relative x is turned
 * into a column of the owner's palette bitmap, that pixel becomes the text color, and the color
 * marker slides under the finger. No color is stored back in the fragment.
 */
package com.velsavex.corephoto.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.velsavex.corephoto.log.Logger;

class ColorPaletteTouchListener implements View.OnTouchListener {

    final EditorTextFragment owner;
    final LinearLayout.LayoutParams layoutParams;
    final View thumb;
    final int paletteWidth;

    ColorPaletteTouchListener(EditorTextFragment owner, LinearLayout.LayoutParams layoutParams, View thumb, int paletteWidth) {
        this.owner = owner;
        this.layoutParams = layoutParams;
        this.thumb = thumb;
        this.paletteWidth = paletteWidth;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();

        // Centres the marker view on the touch x.
        layoutParams.leftMargin = (int) x - thumb.getWidth() / 2;
        thumb.setLayoutParams(layoutParams);

        // Scales x to a bitmap column, for example x 75 on a 300-wide view with a 600-pixel
        // palette gives column 150. The pixel is read from row 10.
        int pixPosition = (int) (x /v.getWidth() * paletteWidth);
        // Touches that map to column 0 or beyond the bitmap change no color, but the marker still
        // moves.
        if (pixPosition > 0 && pixPosition < paletteWidth) {
            int color = owner.paletteBitmap.getPixel(pixPosition, 10);
            Logger.logInfo("FragmentEditorText", "setTextColor: " + color);
            owner.textView.setTextColor(color);
        }
        // Consuming the event keeps delivering the drag's move events here.
        return true;
    }

}
