package com.velsavex.corephoto.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.AdSize;

/**
 * A rectangle ad in a screen's ad container; size 5 and more is the 250dp rectangle, a smaller size a 90dp banner.
 */
public class RectAd extends BannerAd {

    /**
     * Size 5 is the first to get the 250dp rectangle; 4 and below get the 90dp banner.
     */
    public RectAd(Activity activity, ViewGroup container, int size) {
        super(activity, container, size >= 5 ? AdSize.RECTANGLE_HEIGHT_250 : AdSize.BANNER_HEIGHT_90);
    }

    public void destroy2() {
        destroy();
    }
}
