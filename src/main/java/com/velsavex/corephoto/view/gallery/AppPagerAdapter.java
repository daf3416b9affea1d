/*
 * Supplies one CoverFragment page per app name. Each fragment's arguments carry that app's promo
 * resource id and title, its position, the screen size and a decode sample size chosen from device
 * memory.
 */
package com.velsavex.corephoto.view.gallery;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velsavex.corephoto.CorePhotoApplication;
import com.velsavex.corephoto.fragment.CoverFragment;
import com.velsavex.corephoto.promo.PromoHelper;

public class AppPagerAdapter extends FragmentPagerAdapter {

	private String[] apps;
    private int screenWidth;
    private int screenHeight;
	private Resources resources;
    private int inSampleSize;

	public AppPagerAdapter(FragmentManager fm, Activity activity, String[] apps) {
		super(fm);
		this.apps = apps;
        screenWidth = CorePhotoApplication.getScreenWidth(activity);
        screenHeight = CorePhotoApplication.getScreenHeight(activity);
		resources = activity.getResources();

        // Medium memory gives 1 and small memory gives 2; any other device keeps the field default
        // of 0.
        if(CorePhotoApplication.isMediumMem(activity)){
            inSampleSize = 1;
        }else if(CorePhotoApplication.isSmallMem(activity)){
            inSampleSize = 2;
        }
	}

	@Override
	public int getCount() {
		return apps.length;
	}

	@Override
	public Fragment getItem(int position) {
		// Both lookups run each time a page is created, and position must be a valid index into
		// apps.
		int rId = PromoHelper.getPromoResource(resources,apps[position]);
		String title = PromoHelper.getPromoTitle(resources,apps[position]);
		CoverFragment frag = new CoverFragment();
		Bundle bundle = new Bundle();
		// Any fragment that reads these arguments must use exactly the same key strings.
		bundle.putInt("BUNDLE_RESOURCE_ID",rId);
		bundle.putString("BUNDLE_APP_NAME",title);
        bundle.putInt("BUNDLE_INDEX",position);
        bundle.putInt("BUNDLE_SCREEN_W", screenWidth);
        bundle.putInt("BUNDLE_SCREEN_H",screenHeight);
        bundle.putInt("BUNDLE_IN_SAMPLE_SIZE",inSampleSize);
		frag.setArguments(bundle);
		return frag;
	}
	
	/**
	 * 返回POSITION_NONE，使notifyDataSetChanged()时所有页面都被视为已变更。
	 */
	@Override 
	public int getItemPosition(Object object) { 
	  return POSITION_NONE; 
	} 

}
