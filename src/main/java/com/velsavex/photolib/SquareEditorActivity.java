/*
 * Square editor screen that installs a SquareEditorHelper and a banner ad. The banner is made in
 * initAdv and released in onDestroy.
 */
package com.velsavex.photolib;

import com.velsavex.corephoto.SquareEditorBaseActivity;
import com.velsavex.corephoto.ads.BannerAd;
import com.velsavex.photolib.helper.SquareEditorHelper;

public class SquareEditorActivity extends SquareEditorBaseActivity {
    private BannerAd myBannerAd;

    @Override
    protected void initHelper() {
        helper = new SquareEditorHelper(this);
        // baseHelper is set to the same helper, so code using either field sees one object.
        baseHelper=helper;
    }

    @Override
    protected void initAdv() {
        myBannerAd = new BannerAd(this, R.id.adv_ll);
    }

    @Override
    public void onDestroy() {
        if (myBannerAd != null) {
            // The banner is released before the base teardown and nulled, so repeating the call
            // does nothing.
            myBannerAd.destroy();
            myBannerAd = null;
        }
        super.onDestroy();
    }
}
