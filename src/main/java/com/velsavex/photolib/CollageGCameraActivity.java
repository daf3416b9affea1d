/*
 * Runs the basic editor with CollageDCameraHelper as both helper and baseHelper, and shows a
 * banner ad inside adv_ll.
 */
package com.velsavex.photolib;

import com.velsavex.corephoto.ads.BannerAd;
import com.velsavex.corephoto.BasicEditorActivity;
import com.velsavex.photolib.helper.collage.CollageDCameraHelper;

public class CollageGCameraActivity extends BasicEditorActivity {

	private BannerAd myBannerAd;

	@Override
	protected void initHelper() {
		helper = new CollageDCameraHelper(this);
		baseHelper = helper;
	}

	@Override
	protected void initAdv() {
		myBannerAd = new BannerAd(this, R.id.adv_ll);
	}

	@Override
	public void onDestroy() {
		// Frees the banner before the base teardown and clears the field.
		if(myBannerAd != null){
			myBannerAd.destroy();
			myBannerAd = null;
		}
		super.onDestroy();
	}

}
