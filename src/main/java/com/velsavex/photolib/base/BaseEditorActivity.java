/*
 * Editor screen that creates a banner ad tied to the adv_ll view, installs BaseEditorHelper as its
 * helper, and destroys the ad before calling the superclass's onDestroy.
 */
package com.velsavex.photolib.base;

import com.velsavex.corephoto.ads.BannerAd;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.photolib.R;
import com.velsavex.photolib.helper.base.BaseEditorHelper;

public class BaseEditorActivity extends EditorActivity {

	private BannerAd myBannerAd;

	@Override
	protected void initAdv() {
		myBannerAd = new BannerAd(this, R.id.adv_ll);
	}

	@Override
	protected void initHelper() {
		helper = new BaseEditorHelper(this);
		// Both inherited fields point at this one BaseEditorHelper instance.
		baseHelper = helper;
	}

	@Override
	public void onDestroy() {
		if(myBannerAd != null) {
			myBannerAd.destroy();
		}
		super.onDestroy();
	}
}
