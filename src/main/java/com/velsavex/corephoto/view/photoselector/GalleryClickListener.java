/*
 * Forwards a tap on the gallery header to the host activity. The host must implement
 * GalleryPickerHost.
 */
package com.velsavex.corephoto.view.photoselector;

import android.view.View;

import com.velsavex.corephoto.GalleryPickerHost;

class GalleryClickListener implements View.OnClickListener {

    final MultiPhotoSelectorFragment fragment;

    GalleryClickListener(MultiPhotoSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment's activity is null once the fragment is detached, and then the tap is
        // ignored.
        if (fragment.getActivity() != null) {
            ((GalleryPickerHost) fragment.getActivity()).pickGalleryPhoto();
        }
    }
}
