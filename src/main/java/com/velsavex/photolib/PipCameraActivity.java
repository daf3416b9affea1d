/*
 * Single-image screen that installs a PipCameraHelper and a banner ad. The banner is created in
 * initAdv and released in onDestroy.
 */
package com.velsavex.photolib;

import com.velsavex.corephoto.SingleImageActivity;
import com.velsavex.corephoto.ads.BannerAd;
import com.velsavex.photolib.helper.PipCameraHelper;

public class PipCameraActivity extends SingleImageActivity {

    private BannerAd myBannerAd;

    @Override
    protected void initHelper() {
        helper = new PipCameraHelper(this);
        // baseHelper holds the same object, so code using either field works on one helper.
        baseHelper = helper;
    }

    @Override
    protected void initAdv() {
        myBannerAd = new BannerAd(this, R.id.adv_ll);
    }

    @Override
    public void onDestroy() {
        if (myBannerAd != null) {
            // The banner is released before super.onDestroy, and the field is nulled so a second
            // call does nothing.
            myBannerAd.destroy();
            myBannerAd = null;
        }
        super.onDestroy();
    }
}
