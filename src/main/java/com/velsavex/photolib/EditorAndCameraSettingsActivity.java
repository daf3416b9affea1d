package com.velsavex.photolib;

import android.view.ViewGroup;

import com.velsavex.corephoto.ads.RectAd;
import com.velsavex.corephoto.SettingsActivity;

/**
 * Settings screen that places a rectangular ad in the adv_ll container and frees it with destroy2
 * when the activity is destroyed.
 */
public class EditorAndCameraSettingsActivity extends SettingsActivity{

	private RectAd myRectAd;

	@Override
	protected void initAdv() {
		// The container is cast to ViewGroup because RectAd takes a parent view group.
		myRectAd = new RectAd(this, (ViewGroup) findViewById(R.id.adv_ll), 3);
	}

	@Override
	public void onDestroy() {
		if(myRectAd != null){
			myRectAd.destroy2();
		}
		super.onDestroy();
	}

}
