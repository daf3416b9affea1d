/*
 * Sets BlenderEditorHelper as both helper and baseHelper for the base blender editor. onDestroy
 * frees a banner ad only if the myBannerAd field holds one.
 */
package com.velsavex.photolib;

import android.view.View;

import com.velsavex.corephoto.ads.BannerAd;
import com.velsavex.photolib.helper.BlenderEditorHelper;

public class BlenderEditorActivity extends com.velsavex.corephoto.BlenderEditorActivity {

	private BannerAd myBannerAd;

	@Override
	protected void initHelper() {
        helper = new BlenderEditorHelper(this);
        baseHelper = helper;
	}

	@Override
	protected void initAdv() {
		View adv_ll = findViewById(R.id.adv_ll);
		if(adv_ll != null){
		}
	}

	@Override
	public void onDestroy() {
		// The field is cleared after destroy so the banner is freed only once.
		if(myBannerAd != null){
			myBannerAd.destroy();
			myBannerAd = null;
		}
		super.onDestroy();
	}

}
