package com.velsavex.corephoto;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.ViewTreeObserver;

class GridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final GalleryActivity2 activity;

	GridLayoutListener(GalleryActivity2 activity) {
		this.activity = activity;
	}

	@SuppressWarnings("deprecation")
	@TargetApi(16)
	@Override
	public void onGlobalLayout() {
		int horizontalSpace = activity.getResources().getDimensionPixelOffset(
				ResourceDimens.gallery_item_space_size);
		int columnWidth = (activity.photoGv.getWidth() - 1 * horizontalSpace) / 2;
		if (Build.VERSION.SDK_INT >= 16) {
			activity.photoGv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		} else {
			activity.photoGv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		}
		activity.onGridSizeFixed(columnWidth);
	}
}
