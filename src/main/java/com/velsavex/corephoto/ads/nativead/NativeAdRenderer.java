package com.velsavex.corephoto.ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.NativeAd;
import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.promo.PromoHelper;
import com.velsavex.corephoto.util.AppLauncher;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.corephoto.view.gallery.PromoViewHolder;

/**
 * Fills native ad items and the promo card of a sister app.
 */
public class NativeAdRenderer {

    /** A native ad as a full-width card: media in 1.91:1 under the title. */
    public static void bindNativeAd(Activity activity, NativeAdViews views, NativeAd ad, int screenWidth) {
        bind(ad, views);
        ViewGroup.LayoutParams params = views.mediaView.getLayoutParams();
        params.width = screenWidth;
        // The media height keeps 1.91:1 to the width: 1080px wide gives (int) 565.4 = 565px.
        params.height = (int) (screenWidth / 1.91);
        views.mediaView.setLayoutParams(params);
    }

    /** A native ad in a grid cell (the cell is already sized). */
    public static void bindCompactNativeAd(Context context, NativeAd ad, NativeAdViews views, int itemSize) {
        // Only binds the texts and media; itemSize does not change any view.
        bind(ad, views);
    }

    private static void bind(NativeAd ad, NativeAdViews views) {
        views.titleText.setText(ad.getAdTitle());
        views.bodyText.setText(ad.getAdBody());
        views.callToAction.setText(ad.getAdCallToAction());
        views.mediaView.setNativeAd(ad);
        // The whole container is registered, so a tap anywhere on the item counts for the ad.
        ad.registerViewForInteraction(views.container);
    }

    /** The card of a sister app: its picture, title, description and an open or install button. */
    public static View inflatePromoItem(final Activity activity, final String appPackage, ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(LayoutIds.item_promo_app, parent, false);
        PromoViewHolder holder = new PromoViewHolder(view);
        holder.mPromoIv.setImageResource(PromoHelper.getPromoResource(activity.getResources(), appPackage));
        holder.mLogoIv.setImageResource(PromoHelper.getIconResource(activity.getResources(), appPackage));
        holder.mTitleTv.setText(PromoHelper.getPromoTitle(activity.getResources(), appPackage));
        holder.mDescTv.setText(PromoHelper.getPromoDescription(activity.getResources(), appPackage));
        // Read once when the card is made; the label does not change if the app is installed
        // later.
        boolean installed = AppUtils.isPackageInstalled(appPackage, activity);
        holder.mOpenBtn.setText(activity.getString(installed ? ResourceIds2.btn_open : ResourceIds2.btn_install));
        holder.mOpenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLauncher.launchOrOpenMarket(activity, appPackage);
            }
        });
        return view;
    }
}
