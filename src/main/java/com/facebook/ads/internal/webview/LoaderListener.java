/*
 * When the visibility tracker reports the ad as visible, tells the AdWebView's impression logger
 * to log an impression.
 */
package com.facebook.ads.internal.webview;

import com.facebook.ads.internal.adapters.VisibilityTracker;

class LoaderListener extends VisibilityTracker.Listener {

    final AdWebView adView;

    LoaderListener(AdWebView adView) {
        this.adView = adView;
    }

    @Override
    public void onVisible() {
        adView.loader.logImpression();
    }
}
