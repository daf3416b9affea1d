/*
 * Grid adapter over the helper's curOps list, where each entry is an EffectItem shown as a padded
 * ImageView thumbnail. The thumbnail is loaded from assets when the item has a thumb path and
 * otherwise taken from the item's own bitmap. The item at curOpIndex gets the helper's border
 * drawable as its background, so the grid must redraw for a change to curOps or curOpIndex to
 * show.
 */
package com.velsavex.corephoto.camera.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.corephoto.util.DrawableUtils;

class OperationGridAdapter extends BaseAdapter {
    final BaseUiHelper uiHelper;
    final AbsListView.LayoutParams params;

    OperationGridAdapter(BaseUiHelper uiHelper, AbsListView.LayoutParams params) {
        this.uiHelper = uiHelper;
        this.params = params;
    }

    @Override
    public int getCount() {
        return uiHelper.curOps == null ? 0 : uiHelper.curOps.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; callers work with positions, which getItemId echoes
        // back.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only new ImageViews are padded; recycled views keep the padding they were given when
        // created.
        if (convertView == null) {
            convertView = new ImageView(uiHelper.activity);
            convertView.setPadding(uiHelper.borderPadding, uiHelper.borderPadding, uiHelper.borderPadding, uiHelper.borderPadding);

        }
        convertView.setLayoutParams(params);
        // A position past the end of the list returns the view with whatever content it already
        // had.
        if (position < uiHelper.curOps.size()) {
            EffectItem ei = (EffectItem) uiHelper.curOps.get(position);
            ImageView iv = (ImageView) convertView;
            DrawableUtils.recycleDrawable(iv.getBackground());
            if (ei.getThumbPath() != null) {
                iv.setImageBitmap(AppUtils.getInstance().loadAssetBitmap(ei.getThumbPath()));
            } else {
                iv.setImageBitmap(ei.getBitmap());
            }
            // Only the selected position gets the border, and the others clear it, so a recycled
            // view does not keep a stale highlight.
            if (position == uiHelper.curOpIndex) {
                iv.setBackgroundDrawable(uiHelper.borderDrawable);
            } else {
                iv.setBackgroundDrawable(null);
            }
        }
        return convertView;
    }
}
