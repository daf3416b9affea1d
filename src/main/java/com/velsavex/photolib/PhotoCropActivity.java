/*
 * Crop screen that adds a banner ad and tells the shared crop base which screen to open in preview
 * mode. The banner is created in initAdv and released in onDestroy.
 */
package com.velsavex.photolib;

import com.velsavex.corephoto.ads.BannerAd;

public class PhotoCropActivity extends com.velsavex.corephoto.PhotoCropActivity{
    private BannerAd myBannerAd;

    @Override
    protected Class getActivity(int type) {
        Class cls = null;
        switch (type) {
            // Only MODE_PREVIEW maps to a screen, and every other type returns null.
            case MODE_PREVIEW:
                cls = PhotoPreviewActivity.class;
                break;
        }
        return cls;
    }

    @Override
    public void onDestroy() {
        if (myBannerAd != null) {
            myBannerAd.destroy();
            myBannerAd = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initAdv() {
        myBannerAd = new BannerAd(this, R.id.adv_ll);
    }

}
