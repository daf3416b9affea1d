/*
 * Holds one interstitial ad for the whole process. getInstance creates it from the first activity,
 * using the application context, and starts loading at once; it reloads after each dismissal. show
 * displays the ad only when it is loaded. release destroys it and clears the instance, so the next
 * getInstance starts over.
 */
package com.velsavex.corephoto.ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.velsavex.corephoto.ResourceIds2;

/**
 * Keeps one full-screen ad loaded while the home screen lives; screens show it when it is loaded.
 */
public class InterstitialAdManager implements InterstitialAdListener {
    private static InterstitialAdManager instance;

    private final InterstitialAd interstitialAd;

    private InterstitialAdManager(Activity activity) {
        interstitialAd = new InterstitialAd(activity.getApplicationContext(), activity.getString(ResourceIds2.in_fb_id));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    public static InterstitialAdManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new InterstitialAdManager(activity);
        }
        return instance;
    }

    /**
     * Returns the current instance without creating one; null before getInstance or after release.
     */
    public static InterstitialAdManager peekInstance() {
        return instance;
    }

    public static void release() {
        if (instance != null) {
            instance.interstitialAd.destroy();
            instance = null;
        }
    }

    public boolean isLoaded() {
        return interstitialAd.isAdLoaded();
    }

    /**
     * Does nothing while no ad is loaded.
     */
    public void show() {
        if (isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // load the next one
        interstitialAd.loadAd();
    }

    /**
     * No reload happens on error, so isLoaded stays false until a new instance is made.
     */
    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}
