/*
 * Photo viewer screen that adds a banner ad, sends the current photo file to an editor screen, and
 * may show a full-screen interstitial when it comes back. Both editor launches pass the file path
 * as the only input and also as the output path, so the editor writes over the shown file.
 * onResume reads the inherited goOutEditor flag, and when it is set, it tries the interstitial
 * once and clears the flag.
 */
package com.velsavex.photolib;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.velsavex.corephoto.PhotoViewerActivity;
import com.velsavex.corephoto.ads.BannerAd;
import com.velsavex.corephoto.ads.InterstitialAdManager;

public class PhotoActivity extends PhotoViewerActivity {
    private BannerAd myBannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (myBannerAd != null) {
            myBannerAd.destroy();
            myBannerAd = null;
        }
        super.onDestroy();
    }

    @Override
    protected void editPhoto() {
        try {
            // The editor class is named in a string resource and loaded by reflection. If no class
            // has that name, the stack trace is printed and no screen opens.
            Class<?> cls = Class.forName(getString(R.string.activity_photo_editor));
            Intent intent = new Intent(this, cls);
            String[] paths = new String[]{photoFile.getAbsolutePath()};
            intent.putExtra("INTENT_PATHS", paths);
            // The output path is the same as the input path, so the saved edit replaces the
            // original file.
            intent.putExtra("INTENT_OUT_PATH", photoFile.getAbsolutePath());
            intent.putExtra("INTENT_DONE_TO_FINISH", true);
            startActivityForResult(intent, 1);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void shapeEditPhoto() {
        // Unlike editPhoto, the shape editor class is fixed at compile time, so no lookup can fail
        // here.
        Intent intent = new Intent(this, ShapeEditorActivity.class);
        String[] paths = new String[]{photoFile.getAbsolutePath()};
        intent.putExtra("INTENT_PATHS", paths);
        intent.putExtra("INTENT_OUT_PATH", photoFile.getAbsolutePath());
        intent.putExtra("INTENT_DONE_TO_FINISH", true);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void initAdv() {
        myBannerAd = new BannerAd(this, R.id.adv_ll);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (goOutEditor) {
            showInterstitialAd();
            // The flag is cleared after the attempt, so each return triggers at most one try.
            goOutEditor = false;
        }
    }

    private void showInterstitialAd() {
        // Only an ad that is already loaded is shown. Otherwise nothing happens and the screen is
        // not covered.
        if (InterstitialAdManager.peekInstance() != null && InterstitialAdManager.peekInstance().isLoaded()) {
            // ad_layer_rl may be missing from the layout, so it is null-checked both before and
            // after the delay.
            if (findViewById(R.id.ad_layer_rl) != null) {
                findViewById(R.id.ad_layer_rl).setVisibility(View.VISIBLE);
            }
            // The layer stays visible for 1000 ms, then it is hidden and show() is called. The
            // singleton is read again because it may have gone in the meantime.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (findViewById(R.id.ad_layer_rl) != null) {
                        findViewById(R.id.ad_layer_rl).setVisibility(View.GONE);
                    }
                    if (InterstitialAdManager.peekInstance() != null) {
                        InterstitialAdManager.peekInstance().show();
                    }
                }
            }, 1000);
        }
    }

}
