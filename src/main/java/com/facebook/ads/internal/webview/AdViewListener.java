/*
 * Callbacks for an ad view becoming ready and for a URL message.
 */
package com.facebook.ads.internal.webview;

import android.view.View;

public interface AdViewListener {

    void onViewReady(View adView);

    void onMessage(String endUrl);
}
