/*
 * List adapter for a photo grid whose entries in filesWithAd are either NativeAd objects or File
 * objects. Ads are inflated into an ad cell whose looked-up views are cached in a NativeAdViews
 * tag, resized to itemSize and bound by NativeAdRenderer. Files are handed to renderPhotoView from
 * GalleryAdapter2.
 */
package com.velsavex.photolib.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.velsavex.corephoto.ads.nativead.NativeAdRenderer;
import com.velsavex.corephoto.ads.nativead.NativeAdViews;
import com.velsavex.corephoto.view.gallery.GalleryAdapter2;
import com.velsavex.photolib.R;

import java.io.File;
import java.util.List;

public class GalleryAdapter extends GalleryAdapter2 {
    public GalleryAdapter(Activity activity, List files) {
        super(activity, files);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object obj = filesWithAd.get(position);

        if (obj instanceof NativeAd) {
            NativeAd ad = (NativeAd) obj;
            NativeAdViews exViewHolder;
            // A recycled view is reused only if its tag is already a NativeAdViews; any other
            // view, such as a photo cell, is replaced by a freshly inflated ad layout.
            if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof NativeAdViews)) {
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_photo_ads, parent, false);

                exViewHolder = new NativeAdViews();
                exViewHolder.ratingBar = (RatingBar) convertView.findViewById(R.id.nativeAdStarRating);
                exViewHolder.bodyText = (TextView) convertView.findViewById(R.id.nativeAdSocialContext);
                exViewHolder.titleText = (TextView) convertView.findViewById(R.id.nativeAdTitle);
                exViewHolder.callToAction = (Button) convertView.findViewById(R.id.nativeAdCTA);
                exViewHolder.mediaView = (MediaView) convertView.findViewById(R.id.nativeAdMv);
                exViewHolder.container = (RelativeLayout) convertView.findViewById(R.id.top_ll);
                convertView.setTag(exViewHolder);

            } else {
                exViewHolder = (NativeAdViews) convertView.getTag();
            }

            // With itemSize at zero the ad cell is returned at its inflated height and left
            // unbound; otherwise its height is forced to itemSize and the ad is bound at that
            // size.
            if (itemSize != 0) {
                AbsListView.LayoutParams params = (AbsListView.LayoutParams) convertView.getLayoutParams();
                // Params are written back only when the height differs, so a cell that already has
                // the right size is not laid out again on each bind.
                if (params != null && params.height != itemSize) {
                    params.height = itemSize;
                    convertView.setLayoutParams(params);
                }
                NativeAdRenderer.bindCompactNativeAd(activity.getApplication(), ad, exViewHolder, itemSize);
            }

        } else {
            // Every non-ad entry is cast to File, so the list may hold only NativeAd and File
            // objects; anything else throws ClassCastException.
            convertView = renderPhotoView(convertView, parent, (File) obj);
        }

        return convertView;
    }
}
