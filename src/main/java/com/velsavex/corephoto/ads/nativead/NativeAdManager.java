/*
 * Pools native ads for the whole process, built on the application context. Creation starts
 * NUM_OF_ADS loads; each ad that loads joins the loadedAds queue, and a failed one is destroyed.
 * getNextAd moves the oldest queued ad into shownAd. destroyAd frees that ad and starts a
 * replacement load. release frees the shown and queued ads and clears the instance.
 */
package com.velsavex.corephoto.ads.nativead;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.velsavex.corephoto.ResourceIds2;

import java.util.LinkedList;

/**
 * Keeps native ads loaded while the home screen lives; the gift and gallery screens take the next loaded one.
 */
public class NativeAdManager implements AdListener {
    /**
     * Loads started at creation; each destroyAd call starts one more.
     */
    private static final int NUM_OF_ADS = 2;

    private static NativeAdManager instance;

    private final Context context;
    private final LinkedList<NativeAd> loadedAds = new LinkedList<NativeAd>();
    /**
     * The ad last handed out; only one is tracked at a time.
     */
    private NativeAd shownAd;

    private NativeAdManager(Context context) {
        this.context = context.getApplicationContext();
        for (int i = 0; i < NUM_OF_ADS; i++) {
            loadAd();
        }
    }

    public static NativeAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new NativeAdManager(context);
        }
        return instance;
    }

    /**
     * null until getInstance is called, and again after release.
     */
    public static NativeAdManager peekInstance() {
        return instance;
    }

    public static void release() {
        if (instance != null) {
            if (instance.shownAd != null) {
                instance.shownAd.destroy();
            }
            for (NativeAd ad : instance.loadedAds) {
                ad.destroy();
            }
            instance = null;
        }
    }

    private void loadAd() {
        NativeAd ad = new NativeAd(context, context.getString(ResourceIds2.native_fb_id));
        ad.setAdListener(this);
        ad.loadAd();
    }

    /**
     * With a non-empty queue the oldest ad becomes shownAd; with an empty one the current shownAd
     * is returned again, or null if none was handed out.
     */
    public NativeAd getNextAd() {
        if (!loadedAds.isEmpty()) {
            shownAd = loadedAds.poll();
        }
        return shownAd;
    }

    /** Destroys the ad that was shown and loads another in its place. */
    public void destroyAd() {
        if (shownAd != null) {
            shownAd.unregisterView();
            shownAd.destroy();
            shownAd = null;
            loadAd();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The cast holds because only loadAd registers this listener, and it always does so on a
        // NativeAd.
        loadedAds.add((NativeAd) ad);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        ad.destroy();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}
