/*
 * WebViewClient for AdWebControl that cancels any SSL error. It passes a requested URL to the
 * control's listener only when at least minInterceptDelay ms have passed since pageLoadTime.
 * Returning true keeps every URL from loading, whether it was passed on or not.
 */
package com.facebook.ads.internal.webview;

import android.net.http.SslError;
import android.support.annotation.NonNull;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlInterceptClient extends WebViewClient {

    final AdWebControl adControl;

    UrlInterceptClient(AdWebControl adControl) {
        this.adControl = adControl;
    }

    @Override
    public void onReceivedSslError(WebView view, @NonNull SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // URLs requested too soon after the reference time are swallowed.
        if (System.currentTimeMillis() - adControl.pageLoadTime >= adControl.minInterceptDelay) {
            // E.g. with pageLoadTime 1000 and a delay of 500, a request at 1400 is dropped and one
            // at 1500 is passed on.
            adControl.listener.onUrlLoaded(url);
        }
        return true;
    }
}
