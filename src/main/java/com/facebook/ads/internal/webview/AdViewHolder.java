/*
 * RecyclerView holder that keeps its item view, typed as AdItemView, in adView.
 */
package com.facebook.ads.internal.webview;

import android.support.v7.widget.RecyclerView;

public class AdViewHolder extends RecyclerView.ViewHolder {

    public AdItemView adView;

    public AdViewHolder(AdItemView itemView) {
        super(itemView);
        adView = itemView;
    }
}
