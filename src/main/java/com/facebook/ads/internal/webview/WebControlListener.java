package com.facebook.ads.internal.webview;

import com.facebook.ads.internal.adapters.VisibilityTracker;

/**
 * The listener's onFinished runs on every visibility report, not only the first.
 */
class WebControlListener extends VisibilityTracker.Listener {

    final AdWebControl control;
    final WebViewCallback listener;

    WebControlListener(AdWebControl control, WebViewCallback listener) {
        this.control = control;
        this.listener = listener;
    }

    @Override
    public void onVisible() {
        // Only the first callback sets the reference time used to gate URL interception.
        if (!control.pageLoaded) {
            control.pageLoadTime = System.currentTimeMillis();
            control.pageLoaded = true;
        }
        listener.onFinished();
    }
}
