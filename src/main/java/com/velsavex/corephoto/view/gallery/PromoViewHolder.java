/*
 * Holds the views of one promo row, looked up by id once when the holder is created so binding can
 * set them directly. The adapter shows, hides and sizes the banner container and its image
 * depending on large mode.
 */
package com.velsavex.corephoto.view.gallery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velsavex.corephoto.ResourceIds;

public class PromoViewHolder extends RecyclerView.ViewHolder {

	public RelativeLayout mPromoRl;
    public ImageView mPromoIv, mLogoIv, mGpIv;
    public TextView mTitleTv, mDescTv;
    public Button mOpenBtn;

    public PromoViewHolder(View itemView){
        super(itemView);
	    mPromoRl = (RelativeLayout) itemView.findViewById(ResourceIds.promo_iv_rl);
        mPromoIv = (ImageView) itemView.findViewById(ResourceIds.promo_item_iv);
        mGpIv = (ImageView) itemView.findViewById(ResourceIds.promo_item_gp_iv);
        mLogoIv = (ImageView) itemView.findViewById(ResourceIds.promo_logo_iv);
        mTitleTv = (TextView) itemView.findViewById(ResourceIds.promo_item_tv1);
        mDescTv = (TextView) itemView.findViewById(ResourceIds.promo_item_tv3);
        // The view under this id must be a Button, or the cast fails when the holder is created.
        mOpenBtn = (Button) itemView.findViewById(ResourceIds.promo_item_tv2);
    }
}
