/*
 * Page JavaScript calls this bridge, which AdWebView registers as "AdControl". It can write a
 * message to the error log and read AnalogInfo.collect() as a JSON string. It can also signal that
 * the page has initialized: unless the AdWebView is destroyed, the loader is marked page-loaded
 * and the visibility tracker is started again.
 */
package com.facebook.ads.internal.webview;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.facebook.ads.internal.util.AnalogInfo;
import com.facebook.ads.internal.util.JsonUtils;

class AdJsBridge {

    final AdWebView adView;
    private final String tag;

    AdJsBridge(AdWebView adView) {
        this.adView = adView;
        tag = AdJsBridge.class.getSimpleName();
    }

    @JavascriptInterface
    public void alert(String text) {
        Log.e(tag, text);
    }

    @JavascriptInterface
    public String getAnalogInfo() {
        return JsonUtils.toJson(AnalogInfo.collect());
    }

    @JavascriptInterface
    public void onPageInitialized() {
        if (!adView.isDestroyed()) {
            adView.onPageReady();
            // AdWebView.destroy() sets renderer to null, so this check skips the tracker once the
            // view has been torn down.
            if (adView.renderer != null) {
                adView.renderer.start();
            }
        }
    }
}
