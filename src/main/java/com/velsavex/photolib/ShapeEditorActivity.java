/*
 * Shape editor screen that installs a ShapeEditorHelper and a banner ad. PhotoActivity opens this
 * screen, and the banner lives from initAdv until onDestroy.
 */
package com.velsavex.photolib;

import com.velsavex.corephoto.ShapeEditorBaseActivity;
import com.velsavex.corephoto.ads.BannerAd;
import com.velsavex.photolib.helper.ShapeEditorHelper;

public class ShapeEditorActivity extends ShapeEditorBaseActivity {

    private BannerAd myBannerAd;

    @Override
    protected void initHelper() {
        helper = new ShapeEditorHelper(this);
        // Both helper fields refer to the same instance, so changes made through either one are
        // shared.
        baseHelper = helper;
    }

    @Override
    protected void initAdv() {
        myBannerAd = new BannerAd(this, R.id.adv_ll);
    }

    @Override
    public void onDestroy() {
        if (myBannerAd != null) {
            // Nulling the field after destroy keeps a second onDestroy from releasing the banner
            // twice.
            myBannerAd.destroy();
            myBannerAd = null;
        }
        super.onDestroy();
    }
}
