/*
 * Looks up the thumbnail, name, count, bottom bar and count-badge views of one grid cell once, so
 * binding does no view searches. It also attaches the click listener passed in to the whole cell.
 */
package com.velsavex.corephoto.view.album.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsavex.corephoto.ResourceIds;

public class AlbumViewHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;
    public TextView nameText;
    public TextView countText;
    public LinearLayout bottomLayout;
    public TextView countBadge;

    public AlbumViewHolder(View view, View.OnClickListener clickListener) {
        super(view);
        this.thumbnail = (ImageView) view.findViewById(ResourceIds.item_selector_iv);
        this.nameText = (TextView) view.findViewById(ResourceIds.item_selector_name_tv);
        this.countText = (TextView) view.findViewById(ResourceIds.item_selector_count_tv);
        this.bottomLayout = (LinearLayout) view.findViewById(ResourceIds.item_bottom_ll);
        this.countBadge = (TextView) view.findViewById(ResourceIds.item_count_tv);
        // Every cell shares one listener, which tells items apart through the tag that
        // AlbumAdapter sets on itemView.
        view.setOnClickListener(clickListener);
    }
}
