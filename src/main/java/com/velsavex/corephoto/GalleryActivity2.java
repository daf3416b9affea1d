package com.velsavex.corephoto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.util.AppLauncher;
import com.velsavex.corephoto.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryActivity2 extends AppCompatActivity {
    protected static final String TAG = "FragmentActivity";

    protected static final int MODE_MULTI_PHOTO_SELECTOR = 401;
    protected static final int MODE_PHOTO = 402;

    public static boolean shouldRefresh;
    public static int selectedIndex;

    protected int adIndex;
    protected GridView photoGv;

    protected List filesWithAd;

    protected BaseAdapter gridAdapter;

    protected String getFileType(){
        return ".jpg";
    }

    protected BaseAdapter getBaseAdapter(){
        return null;
    }

    protected Class getActivityClass(int mode){
        return null;
    }

    public void onBtnClick(View v){
        if(v.getId()== ResourceIds.btn_gallery_camera){
            try {
                Class activityClass= Class.forName(this.getString(ResourceIds2.activity_gallery_camera));
                Intent intent = new Intent(this,activityClass);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_gallery);
        AppUtils.getInstance(this);

        Toolbar toolbar = (Toolbar) findViewById(ResourceIds.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        filesWithAd = new ArrayList();

        populateFiles();

        photoGv = (GridView) findViewById(ResourceIds.photo_gv);
        gridAdapter = getBaseAdapter();
        photoGv.getViewTreeObserver().addOnGlobalLayoutListener(
                new GridLayoutListener(this));

        photoGv.setOnItemClickListener(new GalleryItemClickListener(this));

        initAdv();
    }

    protected void populateFiles(){
        filesWithAd.clear();
        List<File> files = AppUtils.listFilesWithSuffix(AppUtils.getInstance().getSaveDirectory(),
                getFileType());
        if(files!=null){
            for(File file:files){
                filesWithAd.add(file);
            }
        }
    }

    protected void initAdv(){

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (filesWithAd != null && filesWithAd.size() > 0) {
            getMenuInflater().inflate(IdResources.activity_gallery, menu);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    protected void onGridSizeFixed(int gridSize){

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }else if(id == ResourceIds.menu_slideshow){
            goSlideshowActivity();
        }else if(id == ResourceIds.menu_collage){
            shouldRefresh = true;
            goCollageActivity();
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logInfo(TAG, "onResume() shouldRefresh:" + shouldRefresh);
        if (shouldRefresh) {
            populateFiles();
            gridAdapter.notifyDataSetChanged();
        }
    }

    protected void goPhotoActivity(int index, boolean isAfterEdit) {
        File file = (File) filesWithAd.get(index);
        Intent intent = new Intent(this, getActivityClass(MODE_PHOTO));
        intent.putExtra("INTENT_POSITION", index);
        intent.putExtra("INTENT_FILE", file);
        intent.putExtra("INTENT_IS_AFTER_EDIT", isAfterEdit);

        startActivity(intent);
    }

    protected void goSlideshowActivity(){
        AppLauncher.sendToApp(this, AppUtils.getInstance().getSaveDirectory(),
                "com.velsavex.photoslideshow");
    }

    private void goCollageActivity() {
        Intent intent = new Intent(this, getActivityClass(MODE_MULTI_PHOTO_SELECTOR));
        intent.putExtra("INTENT_MULTIPLE_PICK_MIN_NUM", 1);
        intent.putExtra("INTENT_MULTIPLE_PICK_MAX_NUM", 15);
        intent.putExtra("ACTION_SPECIFIC_FOLDER", AppUtils.getInstance().getSaveDirectory().getAbsolutePath());
        intent.setAction("ACTION_MULTIPLE_PICK_FOR_COLLAGE");
        startActivity(intent);
    }
}
