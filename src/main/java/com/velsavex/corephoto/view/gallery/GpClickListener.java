package com.velsavex.corephoto.view.gallery;

import android.view.View;

import com.velsavex.corephoto.promo.PromoItem;
import com.velsavex.corephoto.util.AppLauncher;

class GpClickListener implements View.OnClickListener {
    final PromoAdapter adapter;
    final PromoItem app;
    GpClickListener(PromoAdapter adapter, PromoItem app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        adapter.giftActivity.showBusyLayer();
        AppLauncher.launchOrOpenMarket(adapter.giftActivity, app.getPackageName());
    }
}
