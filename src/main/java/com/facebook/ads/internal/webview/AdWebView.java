/*
 * WebView that shows an HTML ad. The constructor checks its inputs, then setupWebView installs the
 * click client, the JavaScript bridge, an impression logger and a visibility tracker before
 * loading the markup. When the tracker sees the ad visible, LoaderListener asks the logger to log
 * an impression, and ImpressionListener passes that on to the listener. ClickWebViewClient records
 * each click's return type and time. When the window becomes visible again, one return event is
 * logged and the tracker is restarted. The helpers read these package-private fields directly.
 */
package com.facebook.ads.internal.webview;

import android.content.Context;

import com.facebook.ads.internal.adapters.HtmlAdData;
import com.facebook.ads.internal.ssp.ANAdRenderer;
import com.facebook.ads.internal.util.EventLogger;
import com.facebook.ads.internal.util.ReturnEvent;
import com.facebook.ads.internal.util.WebViewUtils;

public class AdWebView extends BaseAdWebView {
    static final String TAG = AdWebView.class.getSimpleName();
    final ANAdRenderer.Listener listener;
    com.facebook.ads.internal.adapters.VisibilityTracker renderer;
    com.facebook.ads.internal.adapters.ImpressionLogger loader;
    /**
     * ClickWebViewClient sets pendingClick and lastClickTime just before it runs an action. A
     * return event is logged only when both are set.
     */
    ReturnEvent.Type pendingClick;
    long lastClickTime;

    private final HtmlAdData adData;
    private final int slotIndex;

    public AdWebView(Context context, HtmlAdData adData, int slotIndex, ANAdRenderer.Listener listener) {
        super(context);
        // A null ad or listener throws IllegalArgumentException with no message.
        if (adData == null || listener == null) {
            throw new IllegalArgumentException();
        }

        this.adData = adData;
        this.slotIndex = slotIndex;
        this.listener = listener;
        setupWebView();
    }

    private void setupWebView() {
        setWebViewClient(new ClickWebViewClient(this));
        getSettings().setJavaScriptEnabled(true);
        getSettings().setSupportZoom(false);
        WebViewUtils.configure(this);
        setHorizontalScrollBarEnabled(false);
        setHorizontalScrollbarOverlay(false);
        setVerticalScrollBarEnabled(false);
        setVerticalScrollbarOverlay(false);
        // A WebView exposes an added interface only from the next page load, so the bridge must be
        // added before loadDataWithBaseURL.
        addJavascriptInterface(new AdJsBridge(this), "AdControl");

        // The logger is built before the tracker because the tracker's listener calls
        // loader.logImpression.
        loader = new com.facebook.ads.internal.adapters.ImpressionLogger(getContext(), this,
                new ImpressionListener(this));
        loader.setAd(adData);

        renderer = new com.facebook.ads.internal.adapters.VisibilityTracker(getContext(), this, slotIndex,
                new LoaderListener(this));
        renderer.setMinVisiblePercent(adData.getMinVisiblePercent());
        renderer.setMinVisibleMillis(adData.getMinVisibleMillis());
        // The tracker starts before the markup loads. The page's onPageInitialized call starts it
        // again.
        renderer.start();

        loadDataWithBaseURL(WebViewUtils.getBaseUrl(), adData.getMarkup(), "text/html", "utf-8", null);
    }

    final void onPageReady() {
        loader.markPageLoaded();
    }

    @Override
    public void destroy() {
        if (renderer != null) {
            renderer.stop();
            renderer = null;
        }
        // renderer was set to null just above, so later visibility changes and bridge calls skip
        // the tracker.
        WebViewUtils.cleanUp(this);
        super.destroy();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only GONE stops the tracker; INVISIBLE leaves it running.
        if (visibility == VISIBLE) {
            // Report the return to the ad after a click action took the user away.
            if (lastClickTime > 0 && pendingClick != null) {
                EventLogger.log(ReturnEvent.create(lastClickTime, pendingClick, adData.getClientToken()));
                // Both values are reset so each click produces at most one return event.
                lastClickTime = 0;
                pendingClick = null;
            }
            if (renderer != null) {
                renderer.start();
            }
        } else if (visibility == GONE && renderer != null) {
            renderer.stop();
        }
    }
}
