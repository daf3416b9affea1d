/*
 * Places a banner ad view inside a container and shows or hides the container as the ad loads or
 * fails. The constructors resolve the container and the size. The last constructor creates the
 * view, registers this object as listener, adds the view and starts loading. The listener
 * callbacks toggle the container's visibility, and destroy removes and frees the view.
 */
package com.velsavex.corephoto.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.velsavex.corephoto.ResourceIds2;

/**
 * A banner in the screen's ad container: shown when an ad is loaded, the container hidden when none comes.
 */
public class BannerAd implements AdListener {
    protected ViewGroup container;
    protected AdView adView;

    public BannerAd(Activity activity, int containerId) {
        // A container id absent from the layout gives null, and then no ad is created.
        this(activity, (ViewGroup) activity.findViewById(containerId));
    }

    public BannerAd(Activity activity, ViewGroup container) {
        this(activity, container, AdSize.BANNER_HEIGHT_50);
    }

    protected BannerAd(Activity activity, ViewGroup container, AdSize adSize) {
        this.container = container;
        // Without a container adView stays null, so the callbacks and destroy do nothing.
        if (container != null) {
            adView = new AdView(activity, activity.getString(ResourceIds2.banner_fb_id), adSize);
            adView.setAdListener(this);
            container.addView(adView);
            // Loading starts after the listener is set, so onAdLoaded or onError reach this
            // object.
            adView.loadAd();
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    public void destroy() {
        if (adView != null) {
            container.removeView(adView);
            adView.destroy();
            // Cleared so a second destroy call does nothing.
            adView = null;
        }
    }
}
