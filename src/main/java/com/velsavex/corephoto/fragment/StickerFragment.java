/*
 * Sticker picker. It lists the .png names under thumbs/stickers, gives them to a pager and builds
 * one image tab per name. The shared selection map is filled by the pages. Done turns every entry
 * into a path, hands the array to the listener when there is at least one, and pops the back
 * stack. Cancel only pops. Pages call updateCount to enable Done.
 */
package com.velsavex.corephoto.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.sticker.StickerPagerAdapter;
import com.velsavex.corephoto.util.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Sticker picker: one page per folder of assets thumbs/stickers, a tab per folder (its <folder>.png), Done hands the
 * stickers picked on all pages (at most MAX_STICKER_COUNT) to the listener. */
public class StickerFragment extends Fragment implements View.OnClickListener {
    private StickerSelectListener selectListener;
    /**
     * Package-visible so each StickerPagerFragment can hand it to its grid. onClick reads each key
     * as a folder name and each value as a List of sticker names in it.
     */
    ArrayMap selection = new ArrayMap();
    private ViewPager viewPager;
    private View doneButton;

    public void setSelectListener(StickerSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 10 when there are no arguments or the key is missing.
     */
    int getMaxCount() {
        return getArguments() == null ? 10 : getArguments().getInt("MAX_STICKER_COUNT", 10);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.frag_editor_sticker, container, false);
        // Cleared on each view creation, so a rebuilt view starts with no picks.
        selection.clear();
        String[] folderNames;
        try {
            folderNames = getActivity().getAssets().list("thumbs/stickers");
        } catch (IOException e) {
            // An unreadable asset folder yields no pages and no tabs rather than a crash.
            folderNames = new String[0];
        }
        List<String> folders = new ArrayList<String>();
        for (String name : folderNames) {
            // Only names ending in .png are kept. Each kept name is both a pager entry and the tab
            // image under thumbs/stickers.
            if (name.endsWith(".png")) {
                folders.add(name);
            }
        }
        viewPager = (ViewPager) view.findViewById(ResourceIds.stickers_vp);
        viewPager.setAdapter(new StickerPagerAdapter(getChildFragmentManager(), getActivity(),
                folders.toArray(new String[folders.size()])));

        LinearLayout tabs = (LinearLayout) view.findViewById(ResourceIds.stickers_list_ll);
        int size = getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        for (int i = 0; i < folders.size(); i++) {
            ImageView tab = new ImageView(getActivity());
            tab.setImageBitmap(AppUtils.getInstance().loadAssetBitmap("thumbs/stickers/" + folders.get(i)));
            tab.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            // The tag is the page index that onClick reads back for a tab click.
            tab.setTag(i);
            tab.setOnClickListener(this);
            tabs.addView(tab);
        }
        view.findViewById(ResourceIds.action_cancel).setOnClickListener(this);
        doneButton = view.findViewById(ResourceIds.action_done);
        doneButton.setOnClickListener(this);
        // Done starts disabled until a page reports a pick.
        updateCount(0);
        return view;
    }

    void updateCount(int count) {
        doneButton.setEnabled(count > 0);
    }

    @Override
    public void onClick(View v) {
        // Each entry becomes "thumbs/stickers/<key>/<name>". The listener gets nothing when none
        // are picked or none is set, but the back stack is popped either way.
        if (v.getId() == ResourceIds.action_done) {
            List<String> stickers = new ArrayList<String>();
            for (int i = 0; i < selection.size(); i++) {
                for (Object name : (List) selection.valueAt(i)) {
                    stickers.add("thumbs/stickers/" + selection.keyAt(i) + "/" + name);
                }
            }
            if (selectListener != null && !stickers.isEmpty()) {
                selectListener.onStickersSelected(stickers.toArray(new String[stickers.size()]));
            }
            getFragmentManager().popBackStack();
        } else if (v.getId() == ResourceIds.action_cancel) {
            getFragmentManager().popBackStack();
        } else {
            // Any other click comes from a tab; its Integer tag is the page to show.
            viewPager.setCurrentItem((Integer) v.getTag());
        }
    }
}
