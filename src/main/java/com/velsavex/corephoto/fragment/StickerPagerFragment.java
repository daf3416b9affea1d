/*
 * One sticker page as a four-column grid. Its adapter writes picks into the parent
 * StickerFragment's selection map, which is shared by every page so picks add up across pages, and
 * reports counts back through updateCount.
 */
package com.velsavex.corephoto.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.sticker.StickerGridAdapter;

/** One folder of stickers as a grid; picks go into the StickerFragment's shared selection. */
public class StickerPagerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.frag_editor_sticker_pager, container, false);
        // Must be a child of a StickerFragment: a different parent throws ClassCastException, and
        // no parent fails on the next line's use.
        StickerFragment parent = (StickerFragment) getParentFragment();
        RecyclerView grid = (RecyclerView) view.findViewById(ResourceIds.stickers_grid_rv);
        grid.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The parent's max count is passed so the limit applies across all pages together. The
        // folder name and its sticker names come from the arguments.
        grid.setAdapter(new StickerGridAdapter(this, parent.selection, parent.getMaxCount(),
                getArguments().getString("BUNDLE_FOLDER_NAME"), getArguments().getStringArray("BUNDLE_STICKERS")));
        return view;
    }

    /**
     * Lets the grid enable or disable the parent's Done button.
     */
    public void updateCount(int count) {
        ((StickerFragment) getParentFragment()).updateCount(count);
    }
}
