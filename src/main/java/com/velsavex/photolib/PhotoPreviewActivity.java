/*
 * Preview screen that puts a rectangle ad in adv_ll, opens the gift screen, and tries a
 * full-screen interstitial both right after ads are set up and on resume after an editor.
 * showInterstitialAd covers the screen with ad_layer_rl for one second before it calls show() on
 * the shared manager, and only does so if an ad is already loaded.
 */
package com.velsavex.photolib;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.velsavex.corephoto.PhotoPreviewActivity2;
import com.velsavex.corephoto.ads.InterstitialAdManager;
import com.velsavex.corephoto.ads.RectAd;
import com.velsavex.corephoto.log.Logger;

public class PhotoPreviewActivity extends PhotoPreviewActivity2 {

    private RectAd myRectAd;

    @Override
    protected void initAdv() {
        // The rectangle ad is placed in the adv_ll container, and the value 5 is passed through to
        // RectAd unchanged.
        myRectAd = new RectAd(this, (ViewGroup) findViewById(R.id.adv_ll), 5);
        // This attempt does not depend on goOutEditor, so opening this screen alone can bring up
        // an interstitial.
        showInterstitialAd();
    }

    private void showInterstitialAd() {
        if (InterstitialAdManager.peekInstance() != null && InterstitialAdManager.peekInstance().isLoaded()) {
            if (findViewById(R.id.ad_layer_rl) != null) {
                findViewById(R.id.ad_layer_rl).setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (findViewById(R.id.ad_layer_rl) != null) {
                        findViewById(R.id.ad_layer_rl).setVisibility(View.GONE);
                    }
                    if (InterstitialAdManager.peekInstance() != null) {
                        InterstitialAdManager.peekInstance().show();
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void onDestroy() {
        Logger.logInfo("PhotoPreviewActivity", "onDestroy()");
        // The container's child views are removed before the ad object is released with destroy2.
        if(findViewById(R.id.adv_ll)!=null){
            ((ViewGroup)findViewById(R.id.adv_ll)).removeAllViews();
        }
        if (myRectAd != null) {
            myRectAd.destroy2();
            myRectAd = null;
        }
        super.onDestroy();
    }

    @Override
    protected void goGift() {
        startActivity(new Intent(this, GiftActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after one attempt, so each return from an editor causes at most one
        // interstitial try.
        if (goOutEditor) {
            showInterstitialAd();
            goOutEditor = false;
        }
    }
}
