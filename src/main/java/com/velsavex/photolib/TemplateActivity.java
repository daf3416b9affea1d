/*
 * Template picker that maps numeric types to this app's collage editor screens and adds a banner
 * ad. getActivityClass uses the same type-to-editor table as the multi-photo selector, and the
 * banner is made in initAdv and released in onDestroy.
 */
package com.velsavex.photolib;

import com.velsavex.corephoto.ads.BannerAd;

public class TemplateActivity extends com.velsavex.corephoto.TemplateActivity {
    private BannerAd myBannerAd;

    @Override
    protected Class getActivityClass(int type) {
        Class cls = null;
        // Type 1, 2 or 3 picks an editor, and any other value returns null.
        switch (type) {
            case 1:
                cls = CollageDEditorActivity.class;
                break;
            case 2:
                cls = CollageSEditorActivity.class;
                break;
            case 3:
                cls = CollageFEditorActivity.class;
                break;
        }
        return cls;
    }


    @Override
    public void onDestroy() {
        if (myBannerAd != null) {
            // The banner is destroyed before super.onDestroy and nulled, so a repeated call is
            // harmless.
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
