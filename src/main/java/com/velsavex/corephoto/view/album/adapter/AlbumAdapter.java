/*
 * Feeds a RecyclerView grid with two levels. When openedGroup is -1, each cell is an album showing
 * its name, entry count and first photo. Otherwise each cell is one photo of the album at index
 * openedGroup. getItemCount and bindViewHolder branch on the same openedGroup value, so the count
 * and the bound items stay in step. Each cell's tag holds the bound Album or PhotoEntry, so the
 * shared click listener can tell which was tapped.
 */
package com.velsavex.corephoto.view.album.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velsavex.corephoto.DrawableRes;
import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.util.ImageLoader;
import com.velsavex.corephoto.view.album.model.Album;
import com.velsavex.corephoto.view.album.model.PhotoEntry;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter {

    protected List albums;
    protected BitmapFactory.Options decodeOptions;
    protected Bitmap placeholderBitmap;
    protected Context context;
    protected View.OnClickListener clickListener;
    /**
     * Index into albums of the album whose photos are shown, or -1 for the album list; it starts
     * equal to rootGroup.
     */
    protected int openedGroup;
    /**
     * Level that backToRoot returns to; it stays -1 unless setRootGroup changes it.
     */
    private int rootGroup;
    private int itemSize;

    public int getOpenedGroup() {
        return openedGroup;
    }

    public AlbumAdapter(Context context, View.OnClickListener clickListener, List albums, int itemSize) {

        this.context = context;
        this.clickListener = clickListener;
        this.albums = albums;
        this.itemSize = itemSize;

        decodeOptions = new BitmapFactory.Options();
        // RGB_565 stores two bytes per pixel instead of four and has no alpha, halving thumbnail
        // memory.
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;

        placeholderBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes.default_empty_photo);
        rootGroup = -1;
        openedGroup = rootGroup;

    }

    protected AlbumViewHolder createViewHolder(View view) {
        return new AlbumViewHolder(view, clickListener);
    }

    public AlbumViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(LayoutIds.item_selector_photo, parent, false);
        RecyclerView.LayoutParams rlp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // These values are in pixels: each cell is an itemSize square with a 5 px margin.
        rlp.setMargins(5, 5, 5, 5);
        rlp.width = itemSize;
        rlp.height = itemSize;
        view.setLayoutParams(rlp);

        AlbumViewHolder albumViewHolder = createViewHolder(view);
        // The badge is 30% of the cell side; for example, itemSize 200 gives a 60 by 60 px badge.
        albumViewHolder.countBadge.setWidth((int) (itemSize * .3));
        albumViewHolder.countBadge.setHeight((int) (itemSize * .3));
        return albumViewHolder;
    }

    public void setRootGroup(int rootGroup) {
        this.rootGroup = rootGroup;
        openedGroup = rootGroup;
    }

    public void bindViewHolder(AlbumViewHolder viewHolder, int position) {
        if (openedGroup == -1) {
            Album item = (Album) albums.get(position);
            viewHolder.bottomLayout.setVisibility(View.VISIBLE);
            viewHolder.countBadge.setVisibility(View.GONE);
            viewHolder.nameText.setText(item.name);
            viewHolder.countText.setText(String.valueOf(item.getItemCount()));
            // The album's cover image is its first entry.
            ImageLoader.displayVideoThumbnail(context, item.getItem(0).imageId, item.getItem(0).orientation, decodeOptions, viewHolder.thumbnail, placeholderBitmap);
            viewHolder.itemView.setTag(item);
        } else {
            PhotoEntry photoEntry = ((Album) albums.get(openedGroup)).getItem(position);
            viewHolder.bottomLayout.setVisibility(View.GONE);
            if (photoEntry.count > 0) {
                viewHolder.countBadge.setVisibility(View.VISIBLE);
                viewHolder.countBadge.setText(String.valueOf(photoEntry.count));
            } else {
                viewHolder.countBadge.setVisibility(View.GONE);
            }
            ImageLoader.displayVideoThumbnail(context, photoEntry.imageId, photoEntry.orientation, decodeOptions, viewHolder.thumbnail, placeholderBitmap);
            viewHolder.itemView.setTag(photoEntry);
        }
    }

    /**
     * Changes the level without notifying the RecyclerView, so the grid only changes after a
     * data-set refresh.
     */
    public void setOpenedGroup(int openedGroup) {
        this.openedGroup = openedGroup;
    }

    /**
     * Returns false when it moved back to rootGroup and refreshed the grid, and true when already
     * there, so a caller can tell whether the back step was used.
     */
    public boolean backToRoot() {
        if (openedGroup != rootGroup) {
            openedGroup = rootGroup;
            notifyDataSetChanged();
            return false;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        if (openedGroup == -1) {
            return albums.size();
        }
        // Inside an album, the count is that album's entries, which matches the positions
        // bindViewHolder passes to getItem.
        return ((Album) albums.get(openedGroup)).getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((AlbumViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }
}
