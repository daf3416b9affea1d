/*
 * Shows a fixed list of social-network buttons. Titles come from a string array resource, and each
 * row's button carries its position as a tag. getView adds an icon for positions 0 to 3, and
 * onClick reads the tag back and calls the matching ActionHelper method. Clicks are handled only
 * by the buttons, because every list item reports itself as disabled and the adapter keeps no
 * observers.
 */
package com.velsavex.corephoto.util;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;

import com.velsavex.corephoto.ArrayResourceIds;
import com.velsavex.corephoto.DrawableRes;
import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.ResourceIds;

class SocialShareAdapter implements View.OnClickListener, ListAdapter {
    private String[] menuTitles;
    private Context context;

    SocialShareAdapter(Context context) {
        // The array length sets getCount, and its order has to match the icon and action switches
        // below.
        menuTitles = context.getResources().getStringArray(ArrayResourceIds.socialNetworks);
        this.context = context;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public int getCount() {
        return menuTitles.length;
    }

    @Override
    public Object getItem(int i) {
        // The items have no backing objects, and the row content is built from the position alone.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row view is reused, and only its title, icon, tag and listener are reset
        // below.
        if (view == null) {
            view = View.inflate(context, LayoutIds.item_home_social_network, null);
        }
        Button bt = (Button) view.findViewById(ResourceIds.btn_home_social_network);
        bt.setText(menuTitles[i]);
        Drawable drawable = null;
        switch (i) {
            case 0:
                drawable = context.getResources().getDrawable(DrawableRes.icon_social_instagram);
                break;
            case 1:
                drawable = context.getResources().getDrawable(DrawableRes.icon_social_facebook);
                break;
            case 2:
                drawable = context.getResources().getDrawable(DrawableRes.icon_social_twitter);
                break;
            case 3:
                drawable = context.getResources().getDrawable(DrawableRes.icon_social_google);
                break;
            // Positions 4 and above get a title but no icon.
            default:
                break;

        }
        if (drawable != null) {
            // setCompoundDrawables uses the drawable's own bounds, so the icon is drawn at 64x64
            // pixels. Without setBounds it would have empty bounds.
            drawable.setBounds(0, 0, 64, 64);
            bt.setCompoundDrawables(drawable, null, null, null);
        }

        // The position is stored as a boxed Integer so that onClick can unbox it.
        bt.setTag(i);
        bt.setOnClickListener(this);


        return view;
    }

    @Override
    public int getItemViewType(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int i) {
        // Rows are not selectable as list items, so taps reach the inner button instead.
        return false;
    }


    @Override
    public void onClick(View view) {
        // The tag set in getView identifies which network was tapped.
        int idx = (Integer) view.getTag();


        // Positions 4 and above match no case, so tapping them does nothing.
        switch (idx) {
            case 0:
                ActionHelper.openInstagram(context);
                break;
            case 1:
                ActionHelper.openFacebook(context);
                break;
            case 2:
                ActionHelper.openTwitter(context);
                break;
            case 3:
                ActionHelper.openGoogle(context);

                break;
        }
    }
}
