/*
 * RecyclerView adapter for a promo list in which some entries are native ads. onCreateViewHolder
 * inflates an ad card with 10 px margins for VIEW_TYPE_ADS and hands other types to PromoAdapter.
 * onBindViewHolder binds NativeAd items through NativeAdRenderer at the screen width and hands the
 * rest to the base class. The two only agree if every NativeAd position reports VIEW_TYPE_ADS, so
 * that it gets an AdViewCompositeHolder.
 */
package com.velsavex.photolib.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.velsavex.corephoto.GiftActivity;
import com.velsavex.corephoto.ads.nativead.NativeAdRenderer;
import com.velsavex.corephoto.ads.nativead.NativeAdViews;
import com.velsavex.corephoto.view.gallery.PromoAdapter;
import com.velsavex.corephoto.view.gallery.PromoViewHolder;
import com.velsavex.photolib.R;

import java.util.List;

public class GiftViewAdapter extends PromoAdapter {
    public GiftViewAdapter(List appModels, GiftActivity giftActivity) {
        super(appModels, giftActivity);
    }

    @Override
    public void onBindViewHolder(PromoViewHolder holder, int position) {
        Object item = appModels.get(position);
        if (item instanceof NativeAd) {
            NativeAd nativeAd = (NativeAd) item;
            // This cast holds only when the view type for this position was VIEW_TYPE_ADS; a
            // NativeAd at any other type would throw ClassCastException.
            AdViewCompositeHolder adViewCompositeHolder = (AdViewCompositeHolder) holder;
            NativeAdRenderer.bindNativeAd(giftActivity, adViewCompositeHolder.adViewHolder, nativeAd, screenWidth);

        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public PromoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PromoViewHolder viewHolder;
        if (viewType == VIEW_TYPE_ADS) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_ads, parent, false);
            // Inflating against the parent with attach set to false gives the view
            // RecyclerView.LayoutParams, which this cast relies on; the margins are in pixels.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            params.setMargins(10, 10, 10, 10);
            itemView.setLayoutParams(params);

            viewHolder = new AdViewCompositeHolder(itemView);
        } else {
            viewHolder = super.onCreateViewHolder(parent, viewType);
        }

        return viewHolder;
    }

    /**
     * Holder that looks up the ad card's views once, at construction, so each bind only fills them
     * through NativeAdRenderer.
     */
    public static class AdViewCompositeHolder extends PromoViewHolder {
        public NativeAdViews adViewHolder = new NativeAdViews();

        public AdViewCompositeHolder(View itemView) {
            super(itemView);
            adViewHolder.container = (RelativeLayout) itemView.findViewById(R.id.adUnit);
            adViewHolder.mediaView = (MediaView) itemView.findViewById(R.id.nativeAdMv);
            adViewHolder.iconView = (ImageView) itemView.findViewById(R.id.nativeLogo);
            adViewHolder.titleText = (TextView) itemView.findViewById(R.id.nativeAdTitle);
            adViewHolder.bodyText = (TextView) itemView.findViewById(R.id.nativeAdDesc);
            adViewHolder.callToAction = (Button) itemView.findViewById(R.id.nativeAdCTA);
        }
    }
}
