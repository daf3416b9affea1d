package com.velsavex.photolib;

import com.velsavex.corephoto.a.a_2;
import com.velsavex.corephoto.ai;
import com.velsavex.photolib.helper.TiltEditorHelper;

public class TiltEditorActivity extends ai {

    private a_2 myBannerAd;

    @Override
    protected void initAdv() {
        myBannerAd = new a_2(this, R.id.adv_ll);
    }

    @Override
    protected void initHelper() {
        helper = new TiltEditorHelper(this);
        baseHelper = helper;
    }

    @Override
    public void onDestroy() {
        if (myBannerAd != null) {
            myBannerAd.a();
            myBannerAd = null;
        }
        super.onDestroy();
    }

}
