// Stand-in for the Facebook Audience Network SDK (ad service, served by no registry): interstitial callbacks.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
