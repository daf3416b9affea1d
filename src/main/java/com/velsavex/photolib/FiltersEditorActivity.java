package com.velsavex.photolib;

import com.velsavex.corephoto.ads.BannerAd;
import com.velsavex.corephoto.CameraHelperActivity;
import com.velsavex.photolib.helper.FiltersEditorHelper;

public class FiltersEditorActivity extends CameraHelperActivity {

	private BannerAd myBannerAd;

	@Override
	protected void initHelper() {
        // The helper goes in both fields: helper for typed access, baseHelper for the base class.
        helper = new FiltersEditorHelper(this);
        baseHelper = helper;
	}

	@Override
	protected void initAdv() {
        myBannerAd = new BannerAd(this, R.id.adv_ll);
	}
	
	@Override
	public void onDestroy() {
		// The null check covers initAdv never having run; clearing the field makes a second call
		// do nothing.
		if(myBannerAd != null){
			myBannerAd.destroy();
			myBannerAd = null;
		}
		super.onDestroy();
	}

}
