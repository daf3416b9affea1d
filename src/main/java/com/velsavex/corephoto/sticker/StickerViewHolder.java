/*
 * Holds a sticker item whose root view is itself the thumbnail ImageView, and attaches the shared
 * click listener to it.
 */
package com.velsavex.corephoto.sticker;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

public class StickerViewHolder extends RecyclerView.ViewHolder {

    public ImageView thumb;
    
    public StickerViewHolder(View itemView, View.OnClickListener clickListener) {
        super(itemView);
        thumb = (ImageView) itemView;
        itemView.setOnClickListener(clickListener);
    }

}
