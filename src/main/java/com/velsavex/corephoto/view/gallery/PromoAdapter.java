/*
 * Binds a list of models into promo rows in a RecyclerView. Every position is inflated from the
 * same layout, and only PromoItem entries are filled in, with a title, logo, description, an open
 * or install label and click handlers. In large mode a banner sized to the screen width is also
 * shown and loaded through ImageLoader with shared decode options. isLargeMode is read at bind
 * time, so setIsLargeMode affects only rows bound afterward.
 */
package com.velsavex.corephoto.view.gallery;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velsavex.corephoto.CorePhotoApplication;
import com.velsavex.corephoto.GiftActivity;
import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.promo.PromoItem;
import com.velsavex.corephoto.util.ImageLoader;

import java.util.List;

public class PromoAdapter extends RecyclerView.Adapter {

	protected List appModels;
    protected GiftActivity giftActivity;
    protected int screenWidth;
	protected int VIEW_TYPE_APP = 0;
    /**
     * View type is 0 for PromoItem entries and 1 for anything else, though onCreateViewHolder
     * ignores the type.
     */
    protected   int VIEW_TYPE_ADS = VIEW_TYPE_APP + 1;
    protected boolean isLargeMode;
	private BitmapFactory.Options opts;

    public PromoAdapter(List models, GiftActivity activity) {
		this.appModels = models;
        this.giftActivity = activity;
        screenWidth = CorePhotoApplication.getScreenWidth(activity);

		// Devices that are not large-memory decode banners at half size; all devices decode them
		// in RGB_565.
		int sampleSize = CorePhotoApplication.isLargeMem(activity)? 1: 2;
		opts = new BitmapFactory.Options();
		opts.inSampleSize = sampleSize;
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
	}

	@Override
	public int getItemCount() {
		return appModels.size();
	}

	@Override
	public int getItemViewType(int position) {
        return appModels.get(position) instanceof PromoItem? VIEW_TYPE_APP : VIEW_TYPE_ADS;
	}

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only ever creates PromoViewHolder instances.
		onBindViewHolder((PromoViewHolder) holder, position);
    }

    public void onBindViewHolder(PromoViewHolder holder, int position) {
        Object appModel = appModels.get(position);
        // Entries of any other type are left unbound.
        if (appModel instanceof PromoItem) {
            renderApp(holder, (PromoItem) appModel);
        }
    }

	@Override
	public PromoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;
		view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_promo_app, parent, false);
		// Inflating with the parent makes these RecyclerView.LayoutParams; the margins are 10 raw
		// pixels on each side.
		RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
		layoutParams.setMargins(10,10,10,10);
		view.setLayoutParams(layoutParams);
		return new PromoViewHolder(view);
	}

    protected void renderApp(PromoViewHolder holder, final PromoItem appItem) {
        if(isLargeMode){
        	holder.mPromoRl.setVisibility(View.VISIBLE);
            // The banner height keeps a 512:250 ratio: a width of 1080 gives 1080 / 512 * 250 =
            // 527 after truncation.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, (int)(screenWidth / 512. * 250.));
            holder.mPromoIv.setLayoutParams(params);
            ImageLoader.displayResourceImage(giftActivity, appItem.getIconResId(), holder.mPromoIv,null,opts);
        }else{
        	holder.mPromoRl.setVisibility(View.GONE);
        }
        holder.mTitleTv.setText(appItem.getTitle());
        holder.mLogoIv.setImageResource(appItem.getPromoResId());
        holder.mDescTv.setText(appItem.getDescription());

        // Selected items get the open label; all others get the install label.
        if(appItem.isSelected()){
            holder.mOpenBtn.setText(giftActivity.getString(ResourceIds2.btn_open));
        }else{
            holder.mOpenBtn.setText(giftActivity.getString(ResourceIds2.btn_install));
        }

        // New listeners are attached on every bind so a recycled row always acts on the item it
        // currently shows.
        holder.mGpIv.setOnClickListener(new OpenClickListener(this, appItem));
        holder.mOpenBtn.setOnClickListener(new OpenClickListener(this, appItem));
		holder.mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
    }

    public void setIsLargeMode(boolean isLargeMode){
        this.isLargeMode = isLargeMode;
    }

}
