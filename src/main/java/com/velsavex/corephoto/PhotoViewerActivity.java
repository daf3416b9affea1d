package com.velsavex.corephoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.velsavex.corephoto.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoViewerActivity extends AppCompatActivity {
    protected static final String TAG = "PhotoActivity";
    private static final int REQ_EDIT = 1;

    List files;
    protected File photoFile;
    boolean isAfterEdit;
    int inSampleSize;
    ShareActionProvider shareActionProvider;
    Intent shareIntent;
    protected boolean goOutEditor;
    private ViewPager pager;
    private PhotoPagerAdapter pagerAdapter;
    private DeleteHandler deleteHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_photo);
        AppUtils.getInstance(this);
        Toolbar toolbar = (Toolbar) findViewById(ResourceIds.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        photoFile = (File) getIntent().getSerializableExtra("INTENT_FILE");
        isAfterEdit = getIntent().getBooleanExtra("INTENT_IS_AFTER_EDIT", false);
        files = new ArrayList();
        List saved = AppUtils.listFilesWithSuffix(AppUtils.getInstance().getSaveDirectory(), ".jpg");
        if (!isAfterEdit && saved != null && saved.contains(photoFile)) {
            files.addAll(saved);
        } else {
            files.add(photoFile);
        }
        inSampleSize = CorePhotoApplication.isLargeMem(this) ? 1 : 2;
        deleteHandler = new DeleteHandler(this);
        pager = (ViewPager) findViewById(ResourceIds.photos_pager);
        pagerAdapter = new PhotoPagerAdapter(this, getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.setPageTransformer(true, new DepthPageTransformer(this));
        pager.addOnPageChangeListener(new PhotoPageChangeListener(this));
        pager.setCurrentItem(files.indexOf(photoFile));
        initAdv();
    }

    protected void initAdv() {
    }

    protected void editPhoto() {
    }

    protected void shapeEditPhoto() {
    }

    public void onBtnClick(View v) {
        handleBtnClick(v.getId());
    }

    private void handleBtnClick(int id) {
        if (id == ResourceIds.btn_editor_default) {
            editPhoto();
        } else if (id == ResourceIds.btn_editor_shape) {
            shapeEditPhoto();
        } else if (id == ResourceIds.btn_delete) {
            confirmDelete();
        } else if (id == ResourceIds.btn_set_as) {
            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.setDataAndType(Uri.fromFile(photoFile), "image/jpeg");
            intent.putExtra("mimeType", "image/jpeg");
            startActivity(Intent.createChooser(intent, getString(ResourceIds2.btn_set_as)));
        }
    }

    private void confirmDelete() {
        AlertDialog dialog = new AlertDialog.Builder(this, StyleIds.AppCompatAlertDialogStyle)
                .setMessage(getString(ResourceIds2.str_message_delete)).create();
        Message delete = deleteHandler.obtainMessage();
        delete.arg1 = DialogInterface.BUTTON_POSITIVE;
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(ResourceIds2.btn_delete), delete);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel), deleteHandler.obtainMessage());
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(IdResources.activity_photo, menu);
        MenuItem shareItem = menu.findItem(ResourceIds.btn_share);
        if (shareItem != null) {
            shareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(shareItem);
            shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photoFile));
            if (shareActionProvider != null) {
                shareActionProvider.setShareIntent(shareIntent);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            handleBtnClick(item.getItemId());
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_EDIT && resultCode == RESULT_OK) {
            GalleryActivity2.shouldRefresh = true;
            goOutEditor = true;
            pagerAdapter.notifyDataSetChanged();
        }
    }
}
