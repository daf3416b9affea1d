package com.velsavex.photolib;

import com.velsavex.corephoto.ads.BannerAd;
import com.velsavex.corephoto.SimpleCollageActivity;

/**
 * Keeps SimpleCollageActivity's behaviour, shows a banner ad inside adv_ll, and frees that banner
 * in onDestroy before the base teardown.
 */
public class CoverEditorActivity extends SimpleCollageActivity {

	private BannerAd myBannerAd;

	@Override
	protected void initAdv() {
		myBannerAd = new BannerAd(this, R.id.adv_ll);
	}

	@Override
	public void onDestroy() {
		if(myBannerAd != null){
			myBannerAd.destroy();
			myBannerAd = null;
		}
		super.onDestroy();
	}

}
