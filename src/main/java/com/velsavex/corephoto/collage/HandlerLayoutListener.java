/*
 * Runs after the first layout pass: stores half the first handle's height as the shared handle
 * offset, parks all four handles at x = -3000, then unregisters itself.
 */
package com.velsavex.corephoto.collage;

import android.os.Build;
import android.view.ViewTreeObserver;

class HandlerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    final CollageHelper helper;

    HandlerLayoutListener(CollageHelper helper) {
        this.helper = helper;
    }
    @Override
    public void onGlobalLayout() {
        helper.resizeHandlerSize = helper.resizeHandlers[0].getHeight()/2;
        helper.resizeHandlers[0].setX(-3000);
        helper.resizeHandlers[1].setX(-3000);
        helper.resizeHandlers[2].setX(-3000);
        helper.resizeHandlers[3].setX(-3000);
        // removeOnGlobalLayoutListener exists from API 16 (Jelly Bean); older versions use the
        // deprecated removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            helper.resizeHandlers[0].getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            helper.resizeHandlers[0].getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
