/*
 * Gallery grid whose list, filesWithAd, can hold a native ad next to the files. populateFiles
 * fills the list and may insert one ad. onGridSizeFixed hands the cell size to GalleryAdapter and
 * attaches the adapter. When the list is empty, onResume shows row1_ll with a rectangular ad in
 * adv2_ll. onDestroy frees the banner, the rectangular ad and the native ad held by
 * NativeAdManager.
 */
package com.velsavex.photolib;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.ads.NativeAd;
import com.velsavex.corephoto.ads.BannerAd;
import com.velsavex.corephoto.ads.RectAd;
import com.velsavex.corephoto.ads.nativead.NativeAdManager;
import com.velsavex.corephoto.GalleryActivity2;
import com.velsavex.photolib.view.adapter.GalleryAdapter;

public class GalleryActivity extends GalleryActivity2 {

    private BannerAd myBannerAd;
    private RectAd myRectAd;

    @Override
    protected void initAdv() {
        myBannerAd = new BannerAd(this, R.id.adv_ll);
    }

    @Override
    protected void onDestroy() {
        // Each ad is destroyed and its field cleared before the base teardown.
        if(myBannerAd != null){
            myBannerAd.destroy();
            myBannerAd = null;
        }
        if(myRectAd != null){
            myRectAd.destroy2();
            myRectAd = null;
        }
        if(NativeAdManager.peekInstance() != null){
            NativeAdManager.peekInstance().destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty or missing list shows row1_ll and builds a new rectangular ad, destroying any
        // earlier one first so that at most one is live.
        if(filesWithAd == null || filesWithAd.size() ==0){
            findViewById(R.id.row1_ll).setVisibility(View.VISIBLE);
            if(myRectAd != null){
                myRectAd.destroy2();
                myRectAd = null;
            }
            myRectAd = new RectAd(this, (ViewGroup) findViewById(R.id.adv2_ll), 5);
        }
    }

    /**
     * The adapter is attached only after the size is set, so the grid's first layout already uses
     * the fixed cell size.
     */
    @Override
    protected void onGridSizeFixed(int itemSize) {
        ((GalleryAdapter)gridAdapter).setItemSize(itemSize);
        photoGv.setAdapter(gridAdapter);
    }

    @Override
    protected BaseAdapter getBaseAdapter() {
        // Built on filesWithAd, the same list populateFiles inserts the ad into.
        return new GalleryAdapter(this, filesWithAd);
    }

    @Override
    protected void populateFiles() {
        super.populateFiles();
        // The native ad goes in only when there is at least one file and the manager exists.
        if(filesWithAd.size()>0 && NativeAdManager.peekInstance() != null){
            NativeAd ad =  NativeAdManager.peekInstance() != null?NativeAdManager.peekInstance().getNextAd():null;
            boolean validAd =  (ad != null) && ad.isAdLoaded();
            if (validAd) {
                adIndex = 2;
                // add at index 2 would throw on a one-item list. With one file the ad goes to
                // index 1, the end; with five files it becomes the third item.
                if (filesWithAd.size() == 1) {
                    adIndex = 1;
                }
                filesWithAd.add(adIndex, ad);
            }
        }
    }

    @Override
    protected Class getActivityClass(int id) {
        // Id 402 opens PhotoActivity and 401 opens MultiPhotoSelectorActivity; any other id gives
        // null.
        switch (id) {
            case 402:
                return PhotoActivity.class;
            case 401:
                return MultiPhotoSelectorActivity.class;
            default:
                return null;
        }
    }
}
