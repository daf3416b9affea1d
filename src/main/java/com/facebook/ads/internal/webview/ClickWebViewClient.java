package com.facebook.ads.internal.webview;

import android.net.Uri;
import android.net.http.SslError;
import android.support.annotation.NonNull;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.ads.internal.action.AdAction;
import com.facebook.ads.internal.action.AdActionFactory;

class ClickWebViewClient extends WebViewClient {

    final AdWebView adView;

    ClickWebViewClient(AdWebView adView) {
        this.adView = adView;
    }

    @Override
    public void onReceivedSslError(WebView view, @NonNull SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String endUrl) {
        Uri uri = Uri.parse(endUrl);
        if ("fbad".equals(uri.getScheme())
                && "close".equals(uri.getAuthority())) {
            adView.listener.onAdClose();
            // Returning true stops the WebView from loading the URL itself, both here and below.
            return true;
        }

        adView.listener.onAdClick();

        AdAction action = AdActionFactory.create(adView.getContext(), uri);

        if (action != null) {
            try {
                // The fields are set before execute, so they stay set even if execute throws and
                // the error is only logged.
                adView.pendingClick = action.getReturnType();
                adView.lastClickTime = System.currentTimeMillis();
                action.execute();
            } catch (Exception e) {
                Log.e(AdWebView.TAG, "Error executing action", e);
            }
        }
        return true;
    }
}
