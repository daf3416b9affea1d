/*
 * Home screen for the square-photo app. It adds four menu entries in group 2, maps launch tags to
 * this app's camera and editor activities, and sets the share action before the base setup runs.
 */
package com.velsavex.squarephoto;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;

import com.velsavex.photolib.HomeBaseActivity;

public class HomeActivity extends HomeBaseActivity {

    @Override
    protected void appendMenu(Menu menu) {
        // The fourth argument orders the items 0 to 3 within the group; each item reports its
        // click to this activity as listener.
        menu.add(2, R.id.action_other_apps, 0, R.string.other_app).setIcon(R.drawable.menu_more).setOnMenuItemClickListener(this);
        menu.add(2, R.id.action_help, 1, R.string.help).setIcon(R.drawable.menu_help).setOnMenuItemClickListener(this);
        menu.add(2, R.id.action_setting, 2, R.string.settings).setIcon(R.drawable.menu_settings).setOnMenuItemClickListener(this);
        menu.add(2, R.id.action_more_store, 3, R.string.more_photo_frame).setIcon(R.drawable.menu_starred).setOnMenuItemClickListener(this);
    }

    @Override
    protected Class getActivityClass(int tag) {
        Class clazz;
        // Tag 201 opens the camera, 101 and 103 the square editor, and 104 PipEditorActivity; any
        // other tag falls back to the base mapping.
        switch (tag) {
            case 201:
                clazz = SquareCameraActivity.class;
                break;
            case 101:
            case 103:
                clazz = SquareEditorActivity.class;
                break;
            case 104:
                clazz = PipEditorActivity.class;
                break;
            default:
                clazz = super.getActivityClass(tag);
                break;
        }
        return clazz;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any use of appAction during the base setup already
        // sees this value.
        appAction = "com.velsavex.squarephoto.action.SEND";
        super.onCreate(savedInstanceState);
    }
}
