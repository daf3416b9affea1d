package com.velsavex.corephoto;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.velsavex.corephoto.util.ActionHelper;
import com.velsavex.corephoto.util.AppUtils;

/**
 * The about page: the app's version and copyright, contact by mail and the maker's other apps.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_about);
        setSupportActionBar((Toolbar) findViewById(ResourceIds.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ((TextView) findViewById(ResourceIds.btn_version)).setText(
                getString(R.string.about_version, AppUtils.getAppName(this), AppUtils.getPackageInfo(this).versionName));
    }

    public void onBtnClick(View v) {
        if (v.getId() == ResourceIds.btn_contact) {
            HomeBaseActivity2.sendFeedback(this);
        } else if (v.getId() == ResourceIds.btn_more_apps) {
            ActionHelper.openGooglePlay(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
