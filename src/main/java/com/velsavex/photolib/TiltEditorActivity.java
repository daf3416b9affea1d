/*
 * Filter editor screen that supplies its own banner ad and tilt helper through
 * FilterEditorActivity's hooks.
 */
package com.velsavex.photolib;

import com.velsavex.corephoto.ads.BannerAd;
import com.velsavex.corephoto.FilterEditorActivity;
import com.velsavex.photolib.helper.TiltEditorHelper;

public class TiltEditorActivity extends FilterEditorActivity {

    private BannerAd myBannerAd;

    @Override
    protected void initAdv() {
        myBannerAd = new BannerAd(this, R.id.adv_ll);
    }

    @Override
    protected void initHelper() {
        helper = new TiltEditorHelper(this);
        // The same helper object is stored in both fields.
        baseHelper = helper;
    }

    @Override
    public void onDestroy() {
        if (myBannerAd != null) {
            myBannerAd.destroy();
            // Cleared after destroy so a second onDestroy call skips the banner.
            myBannerAd = null;
        }
        super.onDestroy();
    }

}
