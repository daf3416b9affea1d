package com.velsavex.photolib;

import com.velsavex.corephoto.ads.InterstitialAdManager;
import com.velsavex.corephoto.ads.nativead.NativeAdManager;

/**
 * Home screen with a cover that sets up and releases the same two ad managers as HomeBaseActivity.
 */
public class HomeWithCoverActivity extends com.velsavex.corephoto.HomeWithCoverActivity {

	@Override
	protected void initAdv() {
		InterstitialAdManager.getInstance(this);
		NativeAdManager.getInstance(this);
	}

	@Override
	public void onDestroy() {
		InterstitialAdManager.release();
		NativeAdManager.release();
		super.onDestroy();
	}

	@Override
	protected Class getActivityClass(int id) {
		// Id 1001 opens CoverEditorActivity; every other id goes to HomeBaseActivity's table, so
		// unknown ids still give null.
		switch (id) {
		case 1001:
			return CoverEditorActivity.class;
		default:
			return HomeBaseActivity.getActivityClassStatic(id);
		}
	}

}
