package com.velsavex.corephoto;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.facebook.FacebookSdk;
import com.velsavex.corephoto.util.AppUtils;

public class CorePhotoApplication extends Application {

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    private static int getMemoryClass(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager.getMemoryClass();
    }

    public static boolean isLargeMem(Context context) {
        return getMemoryClass(context) >= 256;
    }

    public static boolean isMediumMem(Context context) {
        int memoryClass = getMemoryClass(context);
        return memoryClass >= 128 && memoryClass < 256;
    }

    public static boolean isSmallMem(Context context) {
        return getMemoryClass(context) < 128;
    }

    public static boolean isTrimMem(Context context) {
        return getMemoryClass(context) <= 64;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.getInstance(this);
        FacebookSdk.sdkInitialize(getApplicationContext());
    }
}
