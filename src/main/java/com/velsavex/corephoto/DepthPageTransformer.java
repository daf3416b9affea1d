/*
 * Animates ViewPager pages by their position. Pages more than one page away from the centre are
 * hidden, and pages in between shrink toward 85% size, shift toward the centre and fade to half
 * opacity as they move away.
 */
package com.velsavex.corephoto;

import android.support.v4.view.ViewPager;
import android.view.View;

class DepthPageTransformer implements ViewPager.PageTransformer {
    final PhotoViewerActivity owner;

    DepthPageTransformer(PhotoViewerActivity activity) {
        this.owner = activity;
    }

    @Override
    public void transformPage(View view, float position) {
        int pageHeight = view.getHeight();
        int pageWidth = view.getWidth();
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        } else if (position <= 1.0f) {
            // Example: position -0.1 on a 1000x2000 page gives scale 0.9, vertMargin 100,
            // horzMargin 50 and translationX 0. The alpha formula maps scale 0.85..1 to 0.5..1,
            // which here is about 0.67.
            float scaleFactor = Math.max(0.85f, 1.0f - Math.abs(position));
            float vertMargin = (((float) pageHeight) * (1.0f - scaleFactor)) / 2.0f;
            float horzMargin = (((float) pageWidth) * (1.0f - scaleFactor)) / 2.0f;
            if (position < 0.0f) {
                view.setTranslationX(horzMargin - (vertMargin / 2.0f));
            } else {
                view.setTranslationX((-horzMargin) + (vertMargin / 2.0f));
            }
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setAlpha(((scaleFactor - 0.85f) / 0.14999998f * 0.5f) + 0.5f);
        } else {
            view.setAlpha(0.0f);
        }
    }
}
