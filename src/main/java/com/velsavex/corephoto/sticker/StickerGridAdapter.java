/*
 * RecyclerView adapter that shows one sticker folder as square thumbnails and tracks which
 * stickers are picked. Picks live in lists stored in a map keyed by folder name and shared with
 * the caller, so each adapter edits its own folder's entry while countSelected sums all folders.
 * Each item view carries its position as a tag, which the shared click listener reads to toggle
 * that sticker and report the total to the fragment.
 */
package com.velsavex.corephoto.sticker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velsavex.corephoto.CorePhotoApplication;
import com.velsavex.corephoto.DrawableRes;
import com.velsavex.corephoto.fragment.StickerPagerFragment;
import com.velsavex.corephoto.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StickerGridAdapter extends RecyclerView.Adapter {

    Activity activity;

    StickerPagerFragment callback;

    private String folderName;

    String[] stickerNames;

    /**
     * The map given to the constructor; its values are the per-folder pick lists.
     */
    private Map selectionMap;

    int maxSelection;

    /**
     * This folder's entry in selectionMap, so changes made here show up in countSelected.
     */
    List selectedStickers;

    private int thumbSize;

    private int thumbPadding;

    private int columnCount;

    private Bitmap placeholder;


    private View.OnClickListener itemClickListener = new StickerClickListener(this);

    public StickerGridAdapter(StickerPagerFragment fragment, ArrayMap sickerSet, int maxSelection, String folderName, String[] stickerNames) {
        this.folderName = folderName;
        this.stickerNames = stickerNames;
        this.maxSelection = maxSelection;
        this.selectionMap = sickerSet;
        selectedStickers = (List) sickerSet.get(folderName);
        // On a folder's first visit an empty list is created and put into the shared map.
        if (selectedStickers == null) {
            selectedStickers = new ArrayList<String>();
            sickerSet.put(folderName, selectedStickers);
        }

        activity = fragment.getActivity();
        callback = fragment;

        placeholder = BitmapFactory.decodeResource(activity.getResources(), DrawableRes.default_empty_photo);

        int sw = CorePhotoApplication.getScreenWidth(activity);
        // Example: a screen 1080 pixels wide gives a thumb of 216 and padding of 13 after
        // truncation.
        thumbSize = (int) (0.8 * sw / 4.0);
        thumbPadding = (int) (0.05 * sw / 4.0);
        // Passed to ImageLoader as is; 4 replaces 2 when isTrimMem returns true.
        columnCount = 2;
        if (CorePhotoApplication.isTrimMem(activity)) {
            columnCount = 4;
        }
    }

    final int countSelected() {
        int count = 0;
        if (selectionMap != null) {

            // A null map or null entries count as zero.
            for (Map.Entry<String, List<String>> entry : (Set<Map.Entry>)selectionMap.entrySet()) {
                if (entry.getValue() != null) {
                    count += entry.getValue().size();
                }
            }
        }

        return count;
    }

    public StickerViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        ImageView thumb = new ImageView(viewGroup.getContext());
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);


        lp.width = thumbSize;
        lp.height = thumbSize;
        // The same padding is used both as outer margin and as inner padding.
        lp.setMargins(thumbPadding, thumbPadding, thumbPadding, thumbPadding);
        thumb.setPadding(thumbPadding, thumbPadding, thumbPadding, thumbPadding);
        thumb.setLayoutParams(lp);

        return new StickerViewHolder(thumb, itemClickListener);
    }

    public void bindItemHolder(StickerViewHolder holder, int position) {

        String sicker = stickerNames[position];

        // The background is set on every bind because recycled views keep the previous item's
        // look.
        if (selectedStickers.contains(sicker)) {
            holder.itemView.setBackgroundColor(0xa0ffffff);
        } else {
            holder.itemView.setBackgroundResource(DrawableRes.btn_clickable_bg);
        }

        // This asset path matches the folder that StickerPagerAdapter lists.
        ImageLoader.displayCachedThumbnail(activity, "thumbs/stickers/" + folderName + "/" + sicker,
                holder.thumb, placeholder, columnCount);
        // StickerClickListener reads this tag; thumb and itemView are the same view.
        holder.thumb.setTag(position);
    }



    @Override
    public int getItemCount() {
        return stickerNames.length;
    }

    @Override
    public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder viewHolder, int position) {
        bindItemHolder((StickerViewHolder) viewHolder, position);
    }

    @Override
    public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
