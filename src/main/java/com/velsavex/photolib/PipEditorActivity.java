/*
 * Dual-image screen that installs a PipEditorHelper and a banner ad. The banner is created in
 * initAdv and released in onDestroy.
 */
package com.velsavex.photolib;

import com.velsavex.corephoto.DualImageActivity;
import com.velsavex.corephoto.ads.BannerAd;
import com.velsavex.photolib.helper.PipEditorHelper;

public class PipEditorActivity extends DualImageActivity {

    private BannerAd myBannerAd;

    @Override
    protected void initHelper() {
        helper = new PipEditorHelper(this);
        // Both helper fields must refer to the same instance so the two views of the helper stay
        // in step.
        baseHelper = helper;
    }

    @Override
    protected void initAdv() {
        myBannerAd = new BannerAd(this, R.id.adv_ll);
    }

    @Override
    public void onDestroy() {
        if (myBannerAd != null) {
            // Destroying the banner before super.onDestroy frees it while the activity still
            // exists.
            myBannerAd.destroy();
            myBannerAd = null;
        }
        super.onDestroy();
    }
}
