/*
 * Splits itemCount items into pages of pageSize items each. Each page gets a TemplateFragment
 * whose arguments hold the index of its first item and the layout type.
 */
package com.velsavex.corephoto.view.gallery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velsavex.corephoto.fragment.TemplateFragment;

public class ItemPagerAdapter extends FragmentPagerAdapter {

	private int itemCount;
	private int layoutType;
	private int pageSize;

	public ItemPagerAdapter(FragmentManager fm, int itemCount, int layoutType, int pageSize) {
		super(fm);
		this.itemCount = itemCount;
		this.layoutType = layoutType;
		this.pageSize = pageSize;
	}

	@Override
	public int getCount() {
		int page = 0;
		if(pageSize != 0){
			// Ceiling division: 25 items with pageSize 10 gives 2 + 1 = 3 pages. A pageSize of 0
			// gives no pages instead of a division by zero.
			page = itemCount / pageSize + (itemCount % pageSize == 0? 0 : 1);
		}
		return page;
	}

	@Override
	public Fragment getItem(int position) {
		TemplateFragment frag = new TemplateFragment();
		Bundle bundle = new Bundle();
		// With pageSize 10, page 2 starts at index 20; the last page may hold fewer than pageSize
		// items.
		bundle.putInt("INTENT_START_INDEX",pageSize * position);
		bundle.putInt("INTENT_LAYOUT_TYPE",layoutType);
		frag.setArguments(bundle);
		return frag;
	}

}
