/*
 * Shows one page of the activity's templates of one layout type as a grid of images. The page is
 * the slice that starts at INTENT_START_INDEX, with at most TemplateActivity.PAGE_SIZE items. A
 * click reports the template's index in the full list back to TemplateActivity.
 */
package com.velsavex.corephoto.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.TemplateActivity;
import com.velsavex.corephoto.util.AppUtils;

import java.util.List;

/** One page of templates (INTENT_START_INDEX, INTENT_LAYOUT_TYPE); a click hands the template to TemplateActivity. */
public class TemplateFragment extends Fragment implements AdapterView.OnItemClickListener {
    private int startIndex;
    private int layoutType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.frag_template, container, false);
        // Both are read without a null check, so the fragment needs its arguments.
        startIndex = getArguments().getInt("INTENT_START_INDEX");
        layoutType = getArguments().getInt("INTENT_LAYOUT_TYPE");
        List all = ((TemplateActivity) getActivity()).getTemplates(layoutType);
        // The end is clipped to the list size, so the last page may be shorter: with 20 templates
        // and startIndex 18, it holds items 18 and 19. A startIndex past the end makes subList
        // throw.
        List page = all.subList(startIndex, Math.min(startIndex + TemplateActivity.PAGE_SIZE, all.size()));
        GridView grid = (GridView) view.findViewById(ResourceIds.grid_gallery);
        // Resource 0 is never inflated because getView builds its own ImageView.
        grid.setAdapter(new ArrayAdapter(getActivity(), 0, page) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled view is reused as is; only its image is replaced.
                ImageView iv = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                TemplateActivity.Template template = (TemplateActivity.Template) getItem(position);
                String thumb = template.item.getThumbPath();
                // The asset thumbnail wins when the item names one; otherwise the item's own
                // bitmap is shown.
                iv.setImageBitmap(thumb != null ? AppUtils.getInstance().loadAssetBitmap(thumb) : template.item.getBitmap());
                iv.setAdjustViewBounds(true);
                return iv;
            }
        });
        grid.setOnItemClickListener(this);
        return view;
    }

    /**
     * position counts from the top of this page, so startIndex is added to get the index in the
     * full list.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((TemplateActivity) getActivity()).onTemplateClick(layoutType, startIndex + position);
    }
}
