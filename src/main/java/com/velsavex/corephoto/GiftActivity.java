package com.velsavex.corephoto;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.velsavex.corephoto.promo.PromoHelper;
import com.velsavex.corephoto.promo.PromoItem;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.corephoto.view.gallery.PromoAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The sister apps: those not installed first (install), then the installed ones (open).
 */
public class GiftActivity extends AppCompatActivity {
    protected List appList;
    protected PromoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_gift);
        setSupportActionBar((Toolbar) findViewById(ResourceIds.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        appList = new ArrayList();
        populateAppList();
        createAdapter();
        mAdapter.setIsLargeMode(CorePhotoApplication.isLargeMem(this));
        RecyclerView recyclerView = (RecyclerView) findViewById(ResourceIds.promo_lv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    protected void createAdapter() {
        mAdapter = new PromoAdapter(appList, this);
    }

    protected void populateAppList() {
        Resources res = getResources();
        String[] packageNames = res.getStringArray(ArrayResourceIds.promoPackageNames);
        for (int i = 0; i < packageNames.length; i++) {
            String packageName = packageNames[i];
            if (!packageName.equals(getPackageName())) {
                PromoItem item = new PromoItem(packageName, PromoHelper.getPromoTitle(res, packageName),
                        PromoHelper.getPromoDescription(res, packageName), PromoHelper.getPromoResource(res, packageName),
                        PromoHelper.getIconResource(res, packageName), i);
                item.setSelected(AppUtils.isPackageInstalled(packageName, this));
                appList.add(item);
            }
        }
        Collections.sort(appList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideBusyLayer();
    }

    public void showBusyLayer() {
        findViewById(ResourceIds.process_tv).setVisibility(View.VISIBLE);
    }

    public void hideBusyLayer() {
        findViewById(ResourceIds.process_tv).setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
