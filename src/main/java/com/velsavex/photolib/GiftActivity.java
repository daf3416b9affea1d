/*
 * Shows the app list through GiftViewAdapter and, when the native-ad manager has a loaded ad, puts
 * that ad at the top of the list. onDestroy tells the manager to destroy its ad before the base
 * teardown.
 */
package com.velsavex.photolib;

import com.facebook.ads.NativeAd;
import com.velsavex.corephoto.ads.nativead.NativeAdManager;
import com.velsavex.photolib.view.adapter.GiftViewAdapter;

public class GiftActivity extends com.velsavex.corephoto.GiftActivity {

	@Override
	protected void createAdapter() {
		mAdapter = new GiftViewAdapter(appList, this);
	}

	@Override
	protected void onDestroy() {
		if(NativeAdManager.peekInstance() != null){
			NativeAdManager.peekInstance().destroyAd();
		}
		super.onDestroy();
	}

    @Override
    protected void populateAppList() {
        super.populateAppList();
        // choose ad as the first item
        NativeAd ad =  NativeAdManager.peekInstance() != null?NativeAdManager.peekInstance().getNextAd():null;
        // Only a loaded ad is added; if there is no manager, no ad, or an unloaded ad, the list is
        // left as the base class built it.
        boolean validAd = (ad != null) && ad.isAdLoaded();
        if(validAd) {
            appList.add(0, ad);
        }
    }
}
