/*
 * Connects the shared gallery picker host to this app's collage editors and adds a delayed banner
 * ad to the picker fragment. createFragment fills the inherited fragment field, and
 * getActivityClass turns a numeric type into an editor screen class. The nested fragment builds
 * its banner 200 ms after initAdv and releases it when its view is destroyed.
 */
package com.velsavex.photolib;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.velsavex.corephoto.GalleryPickerHost;
import com.velsavex.corephoto.ads.BannerAd;

public class MultiPhotoSelectorActivity extends GalleryPickerHost {

    @Override
    protected void createFragment(Bundle savedInstanceState) {
        // The saved-state bundle is passed as the fragment's arguments, and the cast is needed
        // because instantiate returns a plain Fragment.
        fragment = (MultiPhotoSelectorFragment) Fragment.instantiate(this, MultiPhotoSelectorFragment.class.getName(), savedInstanceState);
    }

    @Override
    protected Class getActivityClass(int type) {
        Class cls = null;
        // Types 1, 2 and 3 select the three collage editors, and any other value leaves cls null,
        // so unknown types return null.
        switch (type) {
            case 1:
                cls = CollageDEditorActivity.class;
                break;
            case 2:
                cls = CollageSEditorActivity.class;
                break;
            case 3:
                cls = CollageFEditorActivity.class;
                break;
        }
        return cls;
    }

    public static class MultiPhotoSelectorFragment extends com.velsavex.corephoto.view.photoselector.MultiPhotoSelectorFragment {
        BannerAd myBannerAd;


        @Override
        protected void initAdv(final View v) {
            // With no attached activity there is no context for the banner, so no ad is scheduled.
            if (getActivity() == null) {
                return;
            }
            // getActivity() and findViewById run again inside the delayed task, 200 ms later, not
            // at the time of this call.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    myBannerAd = new BannerAd(getActivity(), (ViewGroup) v.findViewById(R.id.adv_ll));
                }
            }, 200);

        }

        @Override
        public void onDestroyView() {
            // Nulling the field after destroy makes a repeated onDestroyView harmless.
            if (myBannerAd != null) {
                myBannerAd.destroy();
                myBannerAd = null;
            }
            super.onDestroyView();
        }

    }

}
