/*
 * Feeds the font grid, with one cell per entry of the owner's fontNames. Each cell shows a fixed
 * sample string in its own typeface, and the cell matching currentFont is highlighted.
 */
package com.velsavex.corephoto.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velsavex.corephoto.view.autofittext.AutofitTextView;

class FontListAdapter extends BaseAdapter {

    final EditorTextFragment owner;


    FontListAdapter(EditorTextFragment owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        // The grid is empty when the font listing failed and left fontNames null.
        return owner.fontNames == null ? 0 : owner.fontNames.length;
    }

    @Override
    public Object getItem(int position) {
        // No item objects are returned; cells are built straight from fontNames by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View result = convertView;
        // Recycled cells are reused, and only new cells create an AutofitTextView.
        if (convertView == null) {
            result = new AutofitTextView(owner.getActivity());
        }
        if (position < owner.fontNames.length) {
            TextView textView = (TextView) result;
            textView.setGravity(Gravity.CENTER);
            textView.setLines(1);
            textView.setMaxLines(1);
            textView.setPadding(0, 30, 0, 30);
            // The typeface is loaded from the assets on every bind of a cell.
            textView.setTypeface(Typeface.createFromAsset(owner.getActivity().getAssets(), "fonts/" + owner.fontNames[position]));
            textView.setText("ABCabc123");
            if (owner.fontNames[position].equals(owner.currentFont)) {
                // Alpha 0xa0 (160) gives the selected cell a translucent white background; other
                // cells are reset to transparent because recycled views keep their old background.
                textView.setBackgroundColor(0xa0ffffff);
            } else {
                textView.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        return result;
    }

}
