package com.velsavex.corephoto;

import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {

	final GalleryActivity2 activity;

	GalleryItemClickListener(GalleryActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		activity.goPhotoActivity(position, false);
	}
}
