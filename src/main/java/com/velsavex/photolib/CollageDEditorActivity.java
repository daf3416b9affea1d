/*
 * Runs the overlay editor with CollageDEditorHelper as both helper and baseHelper, and shows a
 * banner ad inside adv_ll.
 */
package com.velsavex.photolib;

import com.velsavex.corephoto.ads.BannerAd;
import com.velsavex.corephoto.OverlayEditorActivity;
import com.velsavex.photolib.helper.collage.CollageDEditorHelper;

public class CollageDEditorActivity extends OverlayEditorActivity {

	private BannerAd myBannerAd;

	@Override
	protected void initHelper() {
        helper = new CollageDEditorHelper(this);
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
