/*
 * Holds the views of one native ad item; NativeAdRenderer writes the title, body, button text and
 * media into them and registers the container for interaction.
 */
package com.velsavex.corephoto.ads.nativead;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;

/**
 * The views of one native ad item.
 */
public class NativeAdViews {
    public RelativeLayout container;
    public MediaView mediaView;
    public ImageView iconView;
    public TextView titleText;
    public TextView bodyText;
    public Button callToAction;
    public RatingBar ratingBar;
}
