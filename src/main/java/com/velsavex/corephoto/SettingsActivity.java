package com.velsavex.corephoto;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.corephoto.util.PreferenceHelper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class SettingsActivity extends AppCompatActivity{

    public static final int TYPE_EDITOR = 1;
    public static final int TYPE_CAMERA = 2;

    public static final int MODE_DEFAULT_EDITOR = 11;
    public static final int MODE_BLENDER_EDITOR = 21;
    public static final int MODE_COLLAGE_EDITOR_G = 31;
    public static final int MODE_COLLAGE_EDITOR_S = 32;
    public static final int MODE_COLLAGE_EDITOR_F = 33;
    public static final int MODE_SHAPE_EDITOR = 41;
    public static final int MODE_MIRROR_EDITOR = 51;
    public static final int MODE_BLUR_EDITOR = 61;
    public static final int MODE_PIP_EDITOR = 7;
    public static final int MODE_SQUARE_EDITOR = 101;

    public static final int MODE_DEFAULT_CAMERA = 1;
    public static final int MODE_BLENDER_CAMERA = 2;
    public static final int MODE_COLLAGE_CAMERA = 3;
    public static final int MODE_SHAPE_CAMERA = 4;
    public static final int MODE_MIRROR_CAMERA = 5;
    public static final int MODE_BLUR_CAMERA = 6;
    public static final int MODE_PIP_CAMERA = 71;

    public static final String PREF_SETTINGS_RANDOM_OPS = "PREF_SETTINGS_RANDOM_OPS";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_editor_and_camera_settings);
        AppUtils.getInstance(this);

        Toolbar toolbar = (Toolbar) findViewById(ResourceIds.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Display the fragment as the main content.
        getFragmentManager().beginTransaction()
                .replace(ResourceIds.content_frame, new SettingsFragment())
                .commit();

        initAdv();
    }

    protected void initAdv(){

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    public static Set getRandomOpsValueSet(int mode, Context context){
        int arrayResourceId;
        switch (mode) {
            case SettingsActivity.MODE_DEFAULT_EDITOR:
                arrayResourceId = ArrayResourceIds.defaultEditorRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_BLUR_EDITOR:
                arrayResourceId = ArrayResourceIds.blurEditorRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_PIP_EDITOR:
                arrayResourceId = ArrayResourceIds.pipEditorRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_MIRROR_EDITOR:
                arrayResourceId = ArrayResourceIds.mirrorEditorRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_MIRROR_CAMERA:
                arrayResourceId = ArrayResourceIds.mirrorCameraRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_BLENDER_EDITOR:
                arrayResourceId = ArrayResourceIds.blenderEditorRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_SHAPE_EDITOR:
                arrayResourceId = ArrayResourceIds.shapeEditorRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_COLLAGE_EDITOR_G:
                arrayResourceId = ArrayResourceIds.collageEditorGRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_COLLAGE_EDITOR_S:
                arrayResourceId = ArrayResourceIds.collageEditorSRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_COLLAGE_EDITOR_F:
                arrayResourceId = ArrayResourceIds.collageEditorFRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_PIP_CAMERA:
                arrayResourceId = ArrayResourceIds.pipCameraRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_DEFAULT_CAMERA:
                arrayResourceId = ArrayResourceIds.defaultCameraRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_BLENDER_CAMERA:
                arrayResourceId = ArrayResourceIds.blenderCameraRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_COLLAGE_CAMERA:
                arrayResourceId = ArrayResourceIds.collageCameraRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_SHAPE_CAMERA:
                arrayResourceId = ArrayResourceIds.shapeCameraRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_BLUR_CAMERA:
                arrayResourceId = ArrayResourceIds.blurEditorRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_SQUARE_EDITOR:
                arrayResourceId = ArrayResourceIds.squareEditorRandomOpsDefaultValues;
                break;
            default:
                arrayResourceId = ArrayResourceIds.defaultCameraRandomOpsDefaultValues;
        }

        String[] defaultValues = context.getResources()
                .getStringArray(arrayResourceId);
        Set valueSet = new HashSet(
                Arrays.asList(defaultValues));
        return PreferenceHelper.peekInstance().getStringSet(SettingsActivity.PREF_SETTINGS_RANDOM_OPS+mode,
                valueSet);
    }

}
