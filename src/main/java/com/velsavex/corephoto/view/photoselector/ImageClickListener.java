/*
 * Handles taps on grid cells, using the cell's tag to decide what the tap means. An Album tag
 * while no album is open opens that album. A PhotoEntry tag either adds the photo to the
 * multi-pick selection, up to the limit, or completes a single pick at once through the OK
 * listener. It reads and changes the fragment's shared selection state.
 */
package com.velsavex.corephoto.view.photoselector;

import android.view.View;
import android.widget.TextView;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.corephoto.view.album.model.Album;
import com.velsavex.corephoto.view.album.model.PhotoEntry;

class ImageClickListener implements View.OnClickListener {

    final MultiPhotoSelectorFragment fragment;

    ImageClickListener(MultiPhotoSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int groupId = fragment.photoSelectorAdapter.getOpenedGroup();
        if (v.getTag() != null) {

            // -1: no album is opened yet
            if (groupId == -1 && v.getTag() instanceof Album) {
                Album album = (Album) v.getTag();

                // The adapter identifies groups by their position in albumModels, so the album's
                // index in that list is what gets stored.
                int albumPosition = fragment.albumModels.indexOf(album);
                fragment.photoSelectorAdapter.setOpenedGroup(albumPosition);

                fragment.photoSelectorAdapter.notifyDataSetChanged();

                fragment.getActivity().setTitle(album.name);

            } else if (v.getTag() instanceof PhotoEntry) {
                // contains() also matches ACTION_MULTIPLE_PICK_FOR_COLLAGE, so collage mode uses
                // this multi-pick path too.
                if (fragment.action.contains("ACTION_MULTIPLE_PICK")) {
                    // Example: with a limit of 15 and 15 entries already selected, a tap shows the
                    // toast and changes nothing. The same photo can be picked more than once, and
                    // each pick adds another entry and footer thumbnail.
                    if (fragment.selectedImageModelList.size() < fragment.maxNumOfSelected) {
                        PhotoEntry photoEntry = (PhotoEntry) v.getTag();
                        photoEntry.count++;

                        TextView countTv = (TextView) v.findViewById(ResourceIds.item_count_tv);
                        if (!countTv.isShown()) {
                            countTv.setVisibility(View.VISIBLE);
                        }

                        countTv.setText(String.valueOf(photoEntry.count));

                        MediaPickerDialogs.prepareEntry(photoEntry, fragment.getActivity(), fragment.screenWidth, fragment.screenHeight);

                        // addThumbToFooter appends the entry to selectedImageModelList and updates
                        // the counters, so the list is not touched here.
                        fragment.addThumbToFooter(photoEntry);
                    } else {
                        AppUtils.showToast(fragment.getActivity(),
                                fragment.getString(ResourceIds2.str_exceed_max_selected_photos, fragment.maxNumOfSelected));
                    }
                } else {
                    // single pick: hand the photo straight to the host
                    if (!fragment.isOKBtnClicked) {
                        fragment.isOKBtnClicked = true;
                        PhotoEntry imageModel = (PhotoEntry) v.getTag();
                        MediaPickerDialogs.prepareEntry(imageModel, fragment.getActivity(), fragment.screenWidth, fragment.screenHeight);

                        fragment.selectedImageModelList.add(imageModel);

                        // OkClickListener ignores its View argument, so passing null is enough to
                        // trigger the host callback.
                        fragment.onOkClickListener.onClick(null);
                    }
                }

            }

        }
    }
}
