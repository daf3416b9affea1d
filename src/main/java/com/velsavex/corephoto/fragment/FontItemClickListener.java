/*
 * Handles taps in the font grid: the tapped position indexes fontNames and becomes currentFont.
 * The adapter is then refreshed so the highlight moves, and the typeface is applied to the
 * caption.
 */
package com.velsavex.corephoto.fragment;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

class FontItemClickListener implements AdapterView.OnItemClickListener {

    final EditorTextFragment owner;
    final BaseAdapter adapter;

    FontItemClickListener(EditorTextFragment owner, BaseAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.currentFont = owner.fontNames[position];
        // Rebinding the cells lets FontListAdapter recompare each name with the new currentFont.
        adapter.notifyDataSetChanged();

        owner.textView.setTypeface(Typeface.createFromAsset(owner.getActivity().getAssets(), "fonts/" + owner.currentFont));
        owner.textView.a();
    }

}
