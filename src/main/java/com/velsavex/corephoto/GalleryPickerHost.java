package com.velsavex.corephoto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.corephoto.util.UriUtils;
import com.velsavex.corephoto.view.album.model.PhotoEntry;
import com.velsavex.corephoto.view.photoselector.MultiPhotoSelectorFragment;
import com.velsavex.corephoto.view.photoselector.OkClickCallback;

import java.util.List;

/** Hosts the photo picker: hands the chosen paths back (INTENT_PATHS) or opens the collage editor of the chosen type. */
public abstract class GalleryPickerHost extends AppCompatActivity implements OkClickCallback {
    private static final int REQ_GALLERY = 1;
    protected MultiPhotoSelectorFragment fragment;
    private String action;
    private int minNum;
    private int collageType = 1;

    protected abstract void createFragment(Bundle args);

    protected Class getActivityClass(int type) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_multi_photo_selector);
        AppUtils.getInstance(this);
        action = getIntent().getAction() != null ? getIntent().getAction() : "ACTION_MULTIPLE_PICK_FOR_COLLAGE";
        minNum = getIntent().getIntExtra("INTENT_MULTIPLE_PICK_MIN_NUM", 1);
        Bundle args = new Bundle();
        args.putInt(MultiPhotoSelectorFragment.EXTRA_MAX_COUNT, getIntent().getIntExtra("INTENT_MULTIPLE_PICK_MAX_NUM", 15));
        args.putString(MultiPhotoSelectorFragment.EXTRA_ACTION, action);
        args.putString(MultiPhotoSelectorFragment.EXTRA_SPECIFIC_PATH, getIntent().getStringExtra("ACTION_SPECIFIC_FOLDER"));
        createFragment(args);
        getFragmentManager().beginTransaction().replace(ResourceIds.container, fragment).commit();
    }

    public void onBtnClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.btn_grid_collage) {
            collageType = 1;
        } else if (id == ResourceIds.btn_curve_collage) {
            collageType = 2;
        } else if (id == ResourceIds.btn_free_collage) {
            collageType = 3;
        }
        onOkClick();
    }

    public void pickGalleryPhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQ_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_GALLERY && resultCode == RESULT_OK && data != null) {
            String path = UriUtils.getPathFromUri(this, data.getData());
            if (path != null) {
                fragment.onGalleryPhotoSelect(path);
            }
        }
    }

    @Override
    public void onOkClick() {
        List selected = fragment.getSelectedImageModelList();
        if (selected.size() < minNum) {
            AppUtils.showToast(this, getString(ResourceIds2.str_min_selected_photos, minNum));
            return;
        }
        String[] paths = new String[selected.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = ((PhotoEntry) selected.get(i)).filePath;
        }
        if (action.equals("ACTION_MULTIPLE_PICK_FOR_COLLAGE")) {
            Intent intent = new Intent(this, getActivityClass(collageType));
            intent.putExtra("INTENT_PATHS", paths);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("INTENT_PATHS", paths);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (fragment.backToHome()) {
            super.onBackPressed();
        }
    }
}
