/*
 * Builds a native ad layout in code, with a fixed height taken from the Type and scaled by screen
 * density. A centered container holds a vertical column that gets a header for HEIGHT_400, a media
 * view for HEIGHT_400 and HEIGHT_300, and a footer for every type. The add methods put the media
 * view and the footer's icon and call-to-action into one list, and that list is then registered
 * with the NativeAd for clicks. An AdChoices view is added to the container last. Sizes are
 * written in dp and turned into pixels by multiplying by metrics.density.
 */
package com.facebook.ads.internal.webview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView.Type;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.internal.webview.views.NativeAdFooterView;
import com.facebook.ads.internal.webview.views.NativeAdHeaderView;

import java.util.ArrayList;

public class AdNativeView extends RelativeLayout {

    private final NativeAd ad;
    private final DisplayMetrics metrics;
    private final NativeAdViewAttributes attributes;
    /**
     * Views that are registered for interaction. addMediaView and addFooter fill this list, so it
     * must exist before they run and be complete before registerViewForInteraction is called.
     */
    private ArrayList clickableViews;

    public AdNativeView(Context context, NativeAd ad, Type type, NativeAdViewAttributes attributes) {
        super(context);

        setBackgroundColor(attributes.getBackgroundColor());

        this.attributes = attributes;
        this.ad = ad;
        metrics = context.getResources().getDisplayMetrics();

        // Full width; the height is the type's height in dp converted to pixels, e.g. 300 at
        // density 2.0 gives 600 px.
        setLayoutParams(new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                Math.round(type.getHeight() * metrics.density)));

        AdContainerLayout container = new AdContainerLayout(context);
        // The 280 dp and 375 dp width bounds are passed in pixels, e.g. 840 and 1125 at density
        // 3.0.
        container.setMinWidth(Math.round(280 * metrics.density));
        container.setMaxWidth(Math.round(375 * metrics.density));

        RelativeLayout.LayoutParams containerParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        // -1 is the value of RelativeLayout.TRUE, so this turns the centering rule on.
        containerParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        container.setLayoutParams(containerParams);
        addView(container);

        LinearLayout containerLayout = new LinearLayout(context);
        clickableViews = new ArrayList();
        containerLayout.setOrientation(LinearLayout.VERTICAL);
        containerLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        container.addView(containerLayout);

        // HEIGHT_100 and HEIGHT_120 match no case here, so they get only the footer.
        switch (type) {
            case HEIGHT_400:
                addHeader(containerLayout);
                // falls through: the tallest layout also shows the media view

            case HEIGHT_300:
                addMediaView(containerLayout);
        }

        addFooter(containerLayout, type);
        // Called after every add method has run, so the list holds all the views that should
        // respond to clicks.
        ad.registerViewForInteraction(this, clickableViews);

        AdChoicesView choicesView = new AdChoicesView(getContext(), ad, true);
        // The cast needs the AdChoices view's params to already be RelativeLayout.LayoutParams.
        // The right-align rule and the 4 dp margins change that existing object in place.
        RelativeLayout.LayoutParams adChoicesParams = (RelativeLayout.LayoutParams) choicesView.getLayoutParams();
        adChoicesParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        adChoicesParams.setMargins(
                Math.round(4 * metrics.density),
                Math.round(4 * metrics.density),
                Math.round(4 * metrics.density),
                Math.round(4 * metrics.density));
        container.addView(choicesView);
    }

    private void addMediaView(ViewGroup parent) {
        RelativeLayout mediaContainer = new RelativeLayout(getContext());
        mediaContainer.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                Math.round(180 * metrics.density)));

        mediaContainer.setBackgroundColor(attributes.getBackgroundColor());

        com.facebook.ads.MediaView view = new com.facebook.ads.MediaView(getContext());
        mediaContainer.addView(view);
        // The media view is 180 dp tall, like its container. This line truncates with a cast while
        // the container rounds, so at density 2.625 the two are 472 px and 473 px.
        RelativeLayout.LayoutParams viewParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                (int) (180 * metrics.density));

        viewParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        view.setLayoutParams(viewParams);

        view.setAutoplay(attributes.getAutoplay());
        view.setNativeAd(ad);

        parent.addView(mediaContainer);
        clickableViews.add(view);
    }

    /**
     * Types 300 and 120 ask the footer for its icon layout; 400 and 100 do not.
     */
    private boolean hasIconLayout(Type type) {
        return (type == Type.HEIGHT_300 || type == Type.HEIGHT_120);
    }

    /**
     * Returns the footer height in dp. For HEIGHT_400 the 180 dp media height is removed and half
     * of the rest is kept, e.g. a height of 400 gives 110. For HEIGHT_300 the footer takes
     * everything left after the media view, e.g. 300 gives 120. The short types use their full
     * height. Any other value leaves 0.
     */
    private int getFooterHeight(Type type) {
        int height = 0;
        switch (type) {
            case HEIGHT_400:
                height = (type.getHeight() - 180) / 2;
                break;
            case HEIGHT_300:
                height = type.getHeight() - 180;
                break;
            case HEIGHT_100:
            case HEIGHT_120:
                height = type.getHeight();
                break;
        }
        return height;
    }

    private void addFooter(ViewGroup parent, Type type) {
        // The footer is given the height in dp, while its layout params below use the same value
        // converted to pixels.
        NativeAdFooterView footerView =
                new NativeAdFooterView(getContext(), ad, attributes, hasIconLayout(type), getFooterHeight(type));

        footerView.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                Math.round(getFooterHeight(type) * metrics.density)));

        parent.addView(footerView);
        // Only the icon and the call-to-action become clickable; the rest of the footer does not.
        clickableViews.add(footerView.getIconView());
        clickableViews.add(footerView.getCallToActionView());
    }

    private void addHeader(ViewGroup parent) {
        NativeAdHeaderView header = new NativeAdHeaderView(getContext(), ad, attributes);
        // The header is 110 dp tall and is not added to the clickable list.
        header.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                Math.round(110 * metrics.density)));

        parent.addView(header);
    }
}
