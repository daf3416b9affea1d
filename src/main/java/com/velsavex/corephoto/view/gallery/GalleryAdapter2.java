/*
 * Provides a list adapter over gallery entries whose getItem and getView return null; rows are
 * built through the protected renderPhotoView helper. That helper reuses or inflates a photo row,
 * sets its height to itemSize, and loads the file through ImageLoader using a shared placeholder
 * and shared decode options.
 */
package com.velsavex.corephoto.view.gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.velsavex.corephoto.CorePhotoApplication;
import com.velsavex.corephoto.DrawableRes;
import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.util.ImageLoader;

import java.io.File;
import java.util.List;

public class GalleryAdapter2 extends BaseAdapter {
	protected static final String TAG = "GalleryAdapter";
	protected List filesWithAd;
	protected Activity activity;
    protected int itemSize;
    protected Bitmap placeHolder;
    protected BitmapFactory.Options options;

    public GalleryAdapter2(Activity activity, List filesWithAd) {
		this.activity = activity;
		this.filesWithAd = filesWithAd;
        options = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel instead of 4, halving thumbnail memory.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // Large-memory devices always use 2. Otherwise more than six entries gives 4, so 7 entries
        // decode at a quarter size and 6 entries at half size.
        int inSampleSize = CorePhotoApplication.isLargeMem(activity)? 2: filesWithAd.size() > 6? 4: 2;
        options.inSampleSize = inSampleSize;
        // The placeholder is decoded once here and shared by every row.
        placeHolder = BitmapFactory.decodeResource(activity.getResources(), DrawableRes.default_empty_photo);
	}

	@Override
	public int getCount() {
		return filesWithAd == null? 0 : filesWithAd.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        return null;
	}


	protected View renderPhotoView(View convertView, ViewGroup parent,File file) {
		PhotoViewHolder holder;

		// Reuses the recycled row only when its tag is a PhotoViewHolder; any other tag leads to a
		// fresh inflate.
		if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof PhotoViewHolder) {
			holder = (PhotoViewHolder) convertView.getTag();
		} else {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Passing the parent with attachToRoot false gives the row the parent's layout params
			// type without adding it to the parent.
			convertView = inflater.inflate(LayoutIds.item_photo, parent, false);
			holder = new PhotoViewHolder();
			holder.imageView = (ImageView) convertView.findViewById(ResourceIds.photo_iv);
			convertView.setTag(holder);
		}
        // While itemSize is 0, rows are returned without a height change or an image load.
        if(itemSize != 0) {
			AbsListView.LayoutParams params = (AbsListView.LayoutParams) convertView.getLayoutParams();
			// Layout params are set only when the height differs, which avoids requesting a
			// relayout on every bind.
			if(params != null && params.height != itemSize) {
				params.height = itemSize;
				convertView.setLayoutParams(params);
			}
			ImageLoader.displayFile(activity.getApplication(), file.getAbsolutePath(), holder.imageView, placeHolder, options);
		}
		return convertView;
	}

    /**
     * Rows already on screen take the new height only when they are rebound.
     */
    public void setItemSize(int itemSize){
        this.itemSize = itemSize;
    }
}
