/*
 * Passes the impression logger's onLoggingImpression on to the AdWebView's listener as
 * onAdImpression.
 */
package com.facebook.ads.internal.webview;

import com.facebook.ads.internal.adapters.AdAdapterListener;

class ImpressionListener extends AdAdapterListener {

    final AdWebView adView;

    ImpressionListener(AdWebView adView) {
        this.adView = adView;
    }

    @Override
    public void onLoggingImpression() {
        adView.listener.onAdImpression();
    }
}
