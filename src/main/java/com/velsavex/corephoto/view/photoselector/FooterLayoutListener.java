/*
 * Resizes the footer's count button to a square once the footer has been laid out. It runs on each
 * global layout pass until the footer reports a non-zero height. Then it sets the button's width
 * and height to 90% of that height and unregisters itself, so the sizing happens once.
 */
package com.velsavex.corephoto.view.photoselector;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class FooterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final MultiPhotoSelectorFragment fragment;
    final LinearLayout layout;

    FooterLayoutListener(MultiPhotoSelectorFragment fragment, LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        int footerHeight = layout.getHeight();
        // A zero height means layout has not produced a size yet, so the listener stays registered
        // and tries again on the next pass.
        if (footerHeight != 0) {
            LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) fragment.footerCountBtn.getLayoutParams();
            // Example: a 200 px footer gives a 180 px square button; the cast to int truncates any
            // fraction.
            layoutParam.width = (int) (footerHeight * 0.9);
            layoutParam.height = (int) (footerHeight * 0.9);
            fragment.footerCountBtn.setLayoutParams(layoutParam);

            // removeOnGlobalLayoutListener exists only from API 16; older platforms use the
            // deprecated removeGlobalOnLayoutListener, which does the same thing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                fragment.footerCountBtn.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                fragment.footerCountBtn.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        }
    }
}
