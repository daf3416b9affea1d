/*
 * Scrolls the footer's horizontal strip to its right end after a thumbnail is added, so the newest
 * one is visible. It is registered once per added thumbnail and removes itself at the start of its
 * first layout callback, so each registration scrolls only once.
 */
package com.velsavex.corephoto.view.photoselector;

import android.os.Build;
import android.view.ViewTreeObserver;

class FooterScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final MultiPhotoSelectorFragment fragment;

    FooterScrollListener(MultiPhotoSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            fragment.footerSelectedLl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            fragment.footerSelectedLl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        int width = fragment.footerSelectedLl.getWidth();
        // Example: a 1500 px strip on a 1080 px screen scrolls to x = 420. A strip no wider than
        // the screen is left as it is.
        if (width > fragment.screenWidth) {
            fragment.footerSelectedHsv.scrollTo(width - fragment.screenWidth, 0);
        }
    }
}
