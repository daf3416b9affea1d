/*
 * The same JavaScript bridge as the ad view's, but for AdWebControl. It writes messages to the
 * error log and returns AnalogInfo.collect() as JSON. When the page initializes and the control is
 * not destroyed, it calls the control listener's onPageReady and then starts adapterListener if
 * one is set.
 */
package com.facebook.ads.internal.webview;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.facebook.ads.internal.util.AnalogInfo;
import com.facebook.ads.internal.util.JsonUtils;

public class WebJsBridge {
    private final String tag;
    final AdWebControl control;

    public WebJsBridge(AdWebControl control) {
        this.control = control;
        tag = WebJsBridge.class.getSimpleName();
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
        if (!control.isDestroyed()) {
            control.listener.onPageReady();
            // adapterListener may be null, so the start call is skipped when it is absent.
            if (control.adapterListener != null) {
                control.adapterListener.start();
            }
        }
    }
}
