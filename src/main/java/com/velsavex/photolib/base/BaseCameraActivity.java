/*
 * Camera screen that creates a banner ad bound to the adv_ll view and installs BaseCameraHelper as
 * its helper. On destroy it clears the ad container and releases the ad before the superclass's
 * own destroy logic runs.
 */
package com.velsavex.photolib.base;

import android.view.ViewGroup;

import com.velsavex.corephoto.ads.BannerAd;
import com.velsavex.photolib.R;
import com.velsavex.photolib.helper.base.BaseCameraHelper;

public class BaseCameraActivity extends com.velsavex.corephoto.base.BaseCameraActivity {

	private BannerAd myBannerAd;

	@Override
	protected void initAdv() {
		myBannerAd = new BannerAd(this, R.id.adv_ll);
	}

	@Override
	protected void initHelper() {
		helper = new BaseCameraHelper(this);
		// The same helper object is stored in both inherited fields.
		baseHelper = helper;
	}

	@Override
	public void onDestroy() {
		// Child views are removed only when this layout actually contains adv_ll, so a null lookup
		// is skipped.
		if(findViewById(R.id.adv_ll) != null)
			((ViewGroup)findViewById(R.id.adv_ll)).removeAllViews();

		if(myBannerAd != null) {
			myBannerAd.destroy();
			myBannerAd = null;
		}
		super.onDestroy();
	}
}
