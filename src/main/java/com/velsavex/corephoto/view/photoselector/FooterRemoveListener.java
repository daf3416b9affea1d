/*
 * Handles a tap on a thumbnail's delete icon in the footer strip and undoes one selection. The
 * icon's tag is the PhotoEntry, and its parent row's position in the strip is used as the index
 * into the fragment's selected list. That works because addThumbToFooter appends to the list and
 * to the strip in the same order. It then decrements the entry's pick count, refreshes the badge
 * on any on-screen grid cell for that image, and updates the counters.
 */
package com.velsavex.corephoto.view.photoselector;

import android.view.View;
import android.widget.TextView;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.view.album.model.PhotoEntry;

class FooterRemoveListener implements View.OnClickListener {

    final MultiPhotoSelectorFragment fragment;

    FooterRemoveListener(MultiPhotoSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PhotoEntry photoEntry = (PhotoEntry) v.getTag();

        // The tapped view is the delete icon, so its parent is the whole footer row that
        // addThumbToFooter inflated.
        int index = fragment.footerSelectedLl.indexOfChild((View) v.getParent());
        // The index must exist in both the strip and the list; otherwise nothing is changed.
        if (index != -1 && index < fragment.selectedImageModelList.size()) {
            fragment.footerSelectedLl.removeView((View) v.getParent());

            // The count is how many times this photo is in the selection. Example: a photo picked
            // twice goes from 2 to 1, and its grid badge then shows "1".
            photoEntry.count--;

            fragment.selectedImageModelList.remove(index);

            // Only currently attached RecyclerView children are scanned. Cells that are off screen
            // are not touched here.
            for (int i = 0; i < fragment.photoRv.getChildCount(); i++) {
                View child = fragment.photoRv.getChildAt(i);
                if (child != null && child.getTag() instanceof PhotoEntry && ((PhotoEntry) child.getTag()).imageId == photoEntry.imageId) {
                    TextView countTv = (TextView) child.findViewById(ResourceIds.item_count_tv);
                    // When the count reaches 0 the badge is hidden instead of showing "0".
                    if (photoEntry.count == 0) {
                        countTv.setVisibility(View.GONE);
                    } else {
                        countTv.setText(String.valueOf(photoEntry.count));
                    }
                }
            }

            fragment.footerCountBtn.setText(fragment.selectedImageModelList.size() + " / " + fragment.maxNumOfSelected);

            if (fragment.headerCountTv != null) {
                fragment.headerCountTv.setText(fragment.selectedImageModelList.size() + " / " + fragment.maxNumOfSelected);
            }
        }
    }
}
