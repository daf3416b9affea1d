/*
 * Passes an OK tap on to the host activity when it implements OkClickCallback. The View argument
 * is never read, so callers may pass null.
 */
package com.velsavex.corephoto.view.photoselector;

import android.view.View;

class OkClickListener implements View.OnClickListener {

    final MultiPhotoSelectorFragment fragment;

    OkClickListener(MultiPhotoSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null && fragment.getActivity() instanceof OkClickCallback) {
            ((OkClickCallback) fragment.getActivity()).onOkClick();
        }
    }
}
