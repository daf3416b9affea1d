package com.velsavex.corephoto;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.velsavex.corephoto.fragment.BaseFragment;
import com.velsavex.corephoto.util.ActionHelper;
import com.velsavex.corephoto.util.AppLauncher;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.corephoto.util.PreferenceHelper;

import java.io.File;

/**
 * The home screen: the home fragment's buttons carry the code of the screen they open (getActivityClass), editors
 * (1xx) open on a photo picked first, cameras (2xx) through the splash's camera-permission gate (302); a drawer and
 * the overflow menu hold the app's other actions. A photo sent by a sister app (appAction) opens in the editor.
 */
public abstract class HomeBaseActivity2 extends AppCompatActivity implements MenuItem.OnMenuItemClickListener,
        NavigationView.OnNavigationItemSelectedListener {
    protected String appAction;

    private DrawerLayout drawerLayout;

    protected abstract Fragment createHomeFragment();

    protected Class getActivityClass(int tag) {
        return null;
    }

    protected void initAdv() {
    }

    protected void appendMenu(Menu menu) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_home);
        PreferenceHelper preferences = PreferenceHelper.getInstance(this);
        preferences.putInt("PREF_NUM_OF_OPENED", preferences.getInt("PREF_NUM_OF_OPENED", 0) + 1);

        Toolbar toolbar = (Toolbar) findViewById(ResourceIds.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(ResourceIds.home_dl);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, ResourceIds2.app_name, ResourceIds2.app_name);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(ResourceIds.home_nv);
        navigationView.setNavigationItemSelectedListener(this);
        View header = navigationView.getHeaderView(0);
        ((TextView) header.findViewById(ResourceIds.header_name_tv)).setText(AppUtils.getAppName(this));
        ((TextView) header.findViewById(ResourceIds.header_version_tv)).setText(AppUtils.getPackageInfo(this).versionName);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(ResourceIds.container, createHomeFragment()).commit();
        }
        initAdv();

        Intent intent = getIntent();
        if (appAction != null && appAction.equals(intent.getAction())) {
            Bundle bundle = intent.getBundleExtra("INTENT_BUNDLE");
            String path = bundle != null ? bundle.getString("INTENT_FILE") : null;
            if (path != null && new File(path).exists()) {
                startEditor(101, new String[]{path});
            }
        }
    }

    public void onBtnClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.btn_recommend) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(ResourceIds.container);
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).getPackageName() != null) {
                AppLauncher.launchOrOpenMarket(this, ((BaseFragment) fragment).getPackageName());
            }
        } else if (id == ResourceIds.btn_home_instagram) {
            AppLauncher.launchOrOpenMarket(this, "com.instagram.android");
        } else if (v.getTag() != null) {
            startActivityForTag(Integer.parseInt(v.getTag().toString()));
        }
    }

    protected void startActivityForTag(int tag) {
        Class clazz = getActivityClass(tag);
        if (clazz == null) {
            return;
        }
        if (tag / 100 == 1) {
            Intent intent = new Intent(this, getActivityClass(301));
            if (tag == 105) { // the blender takes one to four photos
                intent.setAction("ACTION_MULTIPLE_PICK");
                intent.putExtra("INTENT_MULTIPLE_PICK_MAX_NUM", 4);
            } else {
                intent.setAction("ACTION_PICK");
            }
            startActivityForResult(intent, tag);
        } else if (tag / 100 == 2) {
            Intent intent = new Intent(this, getActivityClass(302));
            intent.putExtra(SplashActivity.INTENT_DEST_CLASS, clazz);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, clazz));
        }
    }

    private void startEditor(int tag, String[] paths) {
        Class clazz = getActivityClass(tag);
        if (clazz != null) {
            startActivity(new Intent(this, clazz).putExtra("INTENT_PATHS", paths));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode / 100 == 1 && resultCode == RESULT_OK && data != null && data.getStringArrayExtra("INTENT_PATHS") != null) {
            startEditor(requestCode, data.getStringArrayExtra("INTENT_PATHS"));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        appendMenu(menu);
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        drawerLayout.closeDrawers();
        return onMenuItemClick(item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_other_apps) {
            ActionHelper.openGooglePlay(this);
        } else if (id == R.id.action_more_store) {
            startActivityForTag(305);
        } else if (id == R.id.action_help || id == ResourceIds.menu_info) {
            startActivityForTag(306);
        } else if (id == R.id.action_setting) {
            startActivity(new Intent(this, SettingsActivity.class)
                    .putExtra("INTENT_SETTINGS_MODE", SettingsActivity.MODE_SQUARE_EDITOR)
                    .putExtra("INTENT_SETTINGS_TYPE", SettingsActivity.TYPE_EDITOR));
        } else if (id == ResourceIds.menu_share) {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(intent, getString(ResourceIds2.popup_menu_share)));
        } else if (id == ResourceIds.menu_feedback) {
            sendFeedback(this);
        } else if (id == ResourceIds.menu_follow_us) {
            ActionHelper.followOnFacebook(this);
        } else if (id == ResourceIds.menu_instagram) {
            ActionHelper.followOnInstagram(this);
        }
        return true;
    }

    static void sendFeedback(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(ResourceIds2.feedback_email))));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }
}
