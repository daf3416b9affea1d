/*
 * Shows the device's images as albums in a three-column grid and collects the user's selection.
 * onCreate first loads MediaStore rows into Album objects, each holding its PhotoEntry items. It
 * then builds the AlbumAdapter over that list, which is why loading must come first. It also reads
 * the pick mode and limit from the arguments. onCreateView wires the grid and chooses the UI for
 * the mode: a footer strip of thumbnails and a counter for multiple picks, or a gallery header for
 * a single pick. The package-private fields are shared state that the listener classes in this
 * package read and change directly.
 */
package com.velsavex.corephoto.view.photoselector;

import android.app.Fragment;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velsavex.corephoto.CorePhotoApplication;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.util.ImageLoader;
import com.velsavex.corephoto.util.UriUtils;
import com.velsavex.corephoto.view.album.adapter.AlbumAdapter;
import com.velsavex.corephoto.view.album.model.Album;
import com.velsavex.corephoto.view.album.model.PhotoEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultiPhotoSelectorFragment extends Fragment {

    private static final String TAG = "MultiPhotoSelectorFragment";

    public static final String EXTRA_MAX_COUNT = "EXTRA_MAX_COUNT";
    public static final String EXTRA_ACTION = "EXTRA_ACTION";
    public static final String EXTRA_SPECIFIC_PATH = "EXTRA_SPECIFIC_PATH";

    /**
     * Checked with contains() for multi-pick and with equals() for the collage variant.
     */
    String action;
    int maxNumOfSelected;

    /**
     * Set only in multi-pick mode; addThumbToFooter reads its height to size thumbnails.
     */
    private LinearLayout footerLl;
    RecyclerView photoRv;

    HorizontalScrollView footerSelectedHsv;
    LinearLayout footerSelectedLl;
    Button footerCountBtn;

    protected AlbumAdapter photoSelectorAdapter;

    protected List albumModels; // album list, each album contains a list of images
    /**
     * Kept in the same order as the children of footerSelectedLl, so a footer row's index is also
     * its index here.
     */
    List selectedImageModelList; // only selected images are included here

    int screenWidth, screenHeight;
    /**
     * Non-null only in collage mode, so callers check it before updating the header count.
     */
    TextView headerCountTv;
    /**
     * One-shot guard that stops a single pick from being delivered twice; onResume resets it.
     */
    boolean isOKBtnClicked;

    /**
     * RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, which halves the memory each footer
     * thumbnail needs.
     */
    protected BitmapFactory.Options options; // options used when decoding the footer thumbnails

    //callback when an image have been clicked
    protected View.OnClickListener onImageClickListener = new ImageClickListener(this);

    private View.OnClickListener onImageRemoveListener = new FooterRemoveListener(this);

    View.OnClickListener onOkClickListener = new OkClickListener(this);

    /**
     * Delegates to the adapter and returns whatever backToRoot reports.
     */
    public boolean backToHome() {
        return photoSelectorAdapter.backToRoot();

    }

    /**
     * Subclasses can override this to supply a different adapter; it is called from onCreate after
     * albumModels is loaded.
     */
    protected void createPhotoSelectorAdapter(int imageItemSize) {
        photoSelectorAdapter = new AlbumAdapter(getActivity(), onImageClickListener, albumModels, imageItemSize);
    }

    /**
     * Builds albumModels from MediaStore, with one Album per bucket id, and adds each image row to
     * its bucket's album. If the query returns null or no rows, the list stays empty.
     */
    protected void loadImageData() {

        albumModels = new ArrayList();

        // input album table to which query is targeted
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // available column for query, this is selected for this project, can be expaned and varied when needed
        String projection[] = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.ORIENTATION};

        // selection that injects a GROUP BY on the first two columns into the query
        String selection = "1) GROUP BY 1,(2";

        // variable for better fine tuning of the condition
        String selectionArgs[] = null;

        // sort order of selected data, newest modified first
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC";

        //Content resolver to query data from Database
        ContentResolver contentResolver = getActivity().getContentResolver();

        //receive a cursor (kind of pointer)
        Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs,  sortOrder);

        // With no rows, moveToFirst is false and no album is created, but the cursor is still
        // closed below.
        if (cursor != null) {

            //access first row
            if (cursor.moveToFirst()) {

                //find index of 4 needed columns
                int displayNameColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int albumIdColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
                int imageIdColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                int orientationColumn = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION);

                do {

                    int albumId = cursor.getInt(albumIdColumn);
                    // Finds the album by a linear search over the albums created so far; a new
                    // album takes its name from the first row seen for that bucket.
                    Album albumModel = findAlbumModelById(albumId);

                    if (albumModel == null) {
                        albumModel = new Album();
                        albumModel.albumId = albumId;
                        albumModel.name = cursor.getString(displayNameColumn);
                        albumModels.add(albumModel);
                    }

                    PhotoEntry imageModel = new PhotoEntry();
                    imageModel.albumId = albumId;
                    imageModel.imageId = cursor.getLong(imageIdColumn);
                    imageModel.orientation = cursor.getInt(orientationColumn);
                    imageModel.index = 0;
                    albumModel.addItem(imageModel);

                } while (cursor.moveToNext());

            }

            cursor.close();

        }
        // Albums end up in Album's natural ordering, not in the order the rows arrived.
        Collections.sort(albumModels);

    }

    /**
     * Returns null when no album has this id, which tells loadImageData to create one.
     */
    protected Album findAlbumModelById(int id) {
        for (Object item : albumModels) {
            Album albumModel = (Album) item;
            if (id == albumModel.albumId) {
                return albumModel;
            }
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fields that are already set are kept, so another onCreate on the same instance doesn't
        // query or measure again.
        if (albumModels == null) {
            loadImageData();
        }

        if (selectedImageModelList == null) {
            selectedImageModelList = new ArrayList();
        }

        if (screenWidth == 0) {
            screenWidth = CorePhotoApplication.getScreenWidth(getActivity());
        }

        if (screenHeight == 0) {
            screenHeight = CorePhotoApplication.getScreenHeight(getActivity());
        }

        if (options == null) {
            options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }

        // Each grid cell gets a third of the screen width to match the three-column grid; for
        // example, 1080 px gives 360 px cells.
        createPhotoSelectorAdapter(screenWidth / 3);

        Bundle args = getArguments();
        if (args != null) {
            maxNumOfSelected = args.getInt(EXTRA_MAX_COUNT);
            action = args.getString(EXTRA_ACTION);

            String pathToOpen = args.getString(EXTRA_SPECIFIC_PATH);
            // Opens the first album whose first image's file path contains the given path. Only
            // the first item of each album is checked.
            if (pathToOpen != null) {
                int index = 0;
                for (Album albumModel : (List<Album>) albumModels) {
                    if (albumModel != null) {
                        if (albumModel.items.size() > 0) {
                            Uri resultPictureUri = getUriFromId((PhotoEntry) albumModel.items.get(0));
                            String resultPicturePath = UriUtils.getPathFromUri(getActivity(), resultPictureUri);
                            if (resultPicturePath != null && resultPicturePath.contains(pathToOpen)) {
                                photoSelectorAdapter.setRootGroup(index);
                                getActivity().setTitle(albumModel.name);
                                break;
                            }
                        }
                    }
                    // index is advanced for null albums too, so it keeps matching the album's
                    // position in albumModels, which setRootGroup expects.
                    index++;
                }
            }
        } else {
            // Without arguments, the fragment falls back to multi-pick with a limit of 15.
            maxNumOfSelected = 15;
            action = "ACTION_MULTIPLE_PICK";
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.frag_multi_photo_selector, null);

        Toolbar toolbar = (Toolbar) view.findViewById(ResourceIds.toolbar);
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        photoRv = (RecyclerView) view.findViewById(ResourceIds.photo_grid_rv);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        photoRv.setLayoutManager(layoutManager);
        photoRv.setAdapter(photoSelectorAdapter);

        // action must already be set by onCreate, which always runs before onCreateView.
        if (action.contains("ACTION_MULTIPLE_PICK")) {
            footerLl = (LinearLayout) view.findViewById(ResourceIds.footer);

            footerSelectedHsv = (HorizontalScrollView) footerLl.findViewById(ResourceIds.footer_selected_hsv);
            footerSelectedLl = (LinearLayout) footerLl.findViewById(ResourceIds.footer_selected_ll);

            LinearLayout layout = (LinearLayout) view.findViewById(ResourceIds.footer);
            // The count button can only be sized once the footer has a measured height, so
            // FooterLayoutListener waits for layout.
            layout.getViewTreeObserver().addOnGlobalLayoutListener(new FooterLayoutListener(this, layout));

            footerCountBtn = (Button) view.findViewById(ResourceIds.footer_count_btn);
            // In collage mode the footer count button is hidden and gets no OK listener; the count
            // is shown in the header and the collage footer section is shown.
            if (action.equals("ACTION_MULTIPLE_PICK_FOR_COLLAGE")) {
                footerCountBtn.setVisibility(View.GONE);
                headerCountTv = (TextView) view.findViewById(ResourceIds.header_count_tv);
                headerCountTv.setVisibility(View.VISIBLE);
                headerCountTv.setText(selectedImageModelList.size() + " / " + maxNumOfSelected);

                view.findViewById(ResourceIds.footer_collage_ll).setVisibility(View.VISIBLE);

            } else {
                footerCountBtn.setText(selectedImageModelList.size() + " / " + maxNumOfSelected);
                footerCountBtn.setOnClickListener(onOkClickListener);
            }
        } else {
            view.findViewById(ResourceIds.footer).setVisibility(View.GONE);
            View headerGalleryView = view.findViewById(ResourceIds.header_gallery);
            headerGalleryView.setVisibility(View.VISIBLE);
            headerGalleryView.setOnClickListener(new GalleryClickListener(this));
        }

        // Hook for subclasses to add views after the standard setup; it does nothing here.
        initAdv(view);

        return view;
    }

    protected void initAdv(View view) {}

    public List getSelectedImageModelList() {
        return selectedImageModelList;
    }

    /**
     * Builds the content URI from the image id; for example, id 42 gives EXTERNAL_CONTENT_URI
     * followed by "/42".
     */
    protected Uri getUriFromId(PhotoEntry photoEntry) {
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.toString(photoEntry.imageId));
    }

    protected Bitmap loadFooterThumb(PhotoEntry photoEntry) {
        return ImageLoader.loadImageThumbnail(getActivity(), photoEntry.imageId, photoEntry.orientation, options);
    }

    /**
     * Adds the entry to the selection and appends a matching footer row whose delete icon carries
     * the entry as its tag. The order of both must stay the same for FooterRemoveListener. It uses
     * footerLl, footerSelectedLl and footerCountBtn, which are set only in multi-pick mode.
     */
    final void addThumbToFooter(PhotoEntry photoEntry) {
        selectedImageModelList.add(photoEntry);

        View item = LayoutInflater.from(footerSelectedLl.getContext()).inflate(LayoutIds.item_selector_footer_photo, null);

        ImageView removeIv = (ImageView)item.findViewById(ResourceIds.item_selector_delete_iv);
        removeIv.setTag(photoEntry);
        removeIv.setOnClickListener(onImageRemoveListener);

        ImageView imageView = (ImageView)item.findViewById(ResourceIds.item_selector_footer_iv);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        Bitmap bitmap = loadFooterThumb(photoEntry);

        imageView.setImageBitmap(bitmap);

        int footerHeight = footerLl.getHeight();
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // Thumbnails take 70% of the footer height; for example, a 200 px footer gives 140 px
        // squares. The cast assumes the item layout puts this ImageView inside a RelativeLayout.
        layoutParam.width = (int) (footerHeight * 0.7);
        layoutParam.height = (int) (footerHeight * 0.7);
        imageView.setLayoutParams(layoutParam);

        footerSelectedLl.addView(item);

        // The scroll listener is registered after addView, so it runs once the new row has been
        // laid out and the strip's width includes it.
        footerSelectedLl.getViewTreeObserver().addOnGlobalLayoutListener(new FooterScrollListener(this));

        footerCountBtn.setText(selectedImageModelList.size() + " / " + maxNumOfSelected);

        if (headerCountTv != null) {
            headerCountTv.setText(selectedImageModelList.size() + " / " + maxNumOfSelected);
        }

    }

    /**
     * Delivers a photo picked through the gallery by its file path instead of a MediaStore id,
     * with the same one-shot guard as a single pick from the grid.
     */
    public void onGalleryPhotoSelect(String filePath) {
        if (!isOKBtnClicked) {
            isOKBtnClicked = true;
            PhotoEntry imageModel = new PhotoEntry();
            imageModel.filePath = filePath;
            MediaPickerDialogs.prepareEntry(imageModel, getActivity(), screenWidth, screenHeight);

            selectedImageModelList.add(imageModel);

            onOkClickListener.onClick(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the fragment allows a new pick, because the one-shot guard is cleared
        // here.
        isOKBtnClicked = false;
    }
}
