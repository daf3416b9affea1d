// Stand-in for the Facebook Audience Network SDK (ad service, served by no registry): a banner view. It loads no ad:
// loadAd() reports AdError.NO_FILL to its listener.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        // Ignores placementId and adSize, which the SDK uses.
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void loadAd() {
        AdError.reportNoFill(this, adListener);
    }

    @Override
    public void destroy() {
        adListener = null;
    }
}
