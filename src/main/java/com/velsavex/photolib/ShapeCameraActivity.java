/*
 * Screen built on the shared helper activity that installs a ShapeCameraHelper and a banner ad.
 * The banner is made in initAdv and released in onDestroy.
 */
package com.velsavex.photolib;

import com.velsavex.corephoto.AkHelperActivity;
import com.velsavex.corephoto.ads.BannerAd;
import com.velsavex.photolib.helper.ShapeCameraHelper;

public class ShapeCameraActivity extends AkHelperActivity {
    private BannerAd myBannerAd;

    @Override
    protected void initHelper() {
        helper = new ShapeCameraHelper(this);
        // baseHelper is given the same object, so one helper serves both fields.
        baseHelper = helper;
    }

    @Override
    protected void initAdv() {
        myBannerAd = new BannerAd(this, R.id.adv_ll);
    }

    @Override
    public void onDestroy() {
        if (myBannerAd != null) {
            // The banner is destroyed and nulled before super.onDestroy, so a repeated call is
            // harmless.
            myBannerAd.destroy();
            myBannerAd = null;
        }
        super.onDestroy();
    }
}
