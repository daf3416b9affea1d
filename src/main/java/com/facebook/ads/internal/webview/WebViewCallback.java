/*
 * Callbacks from a web control: page ready, URL requested, finished, and an integer progress
 * value.
 */
package com.facebook.ads.internal.webview;

public interface WebViewCallback {

    void onPageReady();

    void onUrlLoaded(String url);

    void onFinished();

    void onProgress(int progress);
}
