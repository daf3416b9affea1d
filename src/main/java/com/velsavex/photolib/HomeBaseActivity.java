/*
 * Home screen that supplies HomeFragment as its content and maps launch ids to activity classes.
 * initAdv creates the shared interstitial and native-ad manager instances, and onDestroy releases
 * both before the base teardown. The id table is a public static method, so HomeWithCoverActivity
 * reuses it for every id it does not handle itself.
 */
package com.velsavex.photolib;

import android.support.v4.app.Fragment;

import com.velsavex.corephoto.ads.InterstitialAdManager;
import com.velsavex.corephoto.ads.nativead.NativeAdManager;
import com.velsavex.corephoto.HomeBaseActivity2;
import com.velsavex.photolib.view.HomeFragment;

public class HomeBaseActivity extends HomeBaseActivity2 {

    @Override
    protected Fragment createHomeFragment() {
        return new HomeFragment();
    }

    @Override
    protected void initAdv() {
        // Calling getInstance creates each manager early so ads can load before they are needed.
        InterstitialAdManager.getInstance(this);
        NativeAdManager.getInstance(this);
    }

    @Override
    protected Class getActivityClass(int id) {
        return getActivityClassStatic(id);
    }

    /**
     * Maps a launch id to its activity class. Ids not listed, such as 101, 106 or 201, return
     * null, so callers must handle a null class.
     */
    public static Class getActivityClassStatic(int id) {
        switch (id) {
            case 103:
                return SquareEditorActivity.class;
            case 104:
                return PipEditorActivity.class;
            case 105:
                return BlenderEditorActivity.class;
            case 102:
                return ShapeEditorActivity.class;
            case 107:
                return FiltersEditorActivity.class;

            case 202:
                return BlenderCameraActivity.class;
            case 204:
                return ShapeCameraActivity.class;
            case 203:
                return CollageGCameraActivity.class;

            case 301:
                return MultiPhotoSelectorActivity.class;
            case 302:
                return SplashScreen.class;
            case 303:
                return TemplateActivity.class;
            case 304:
                return GalleryActivity.class;
            case 305:
                return GiftActivity.class;
            case 306:
                return AboutActivity.class;
            default:
                return null;
        }
    }

    @Override
    public void onDestroy() {
        // Both managers are released before super.onDestroy.
        InterstitialAdManager.release();
        NativeAdManager.release();
        super.onDestroy();
    }

}
