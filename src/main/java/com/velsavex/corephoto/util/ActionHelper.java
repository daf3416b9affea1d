/*
 * Opens the app's store rating page, the publisher search and four social pages, each built from a
 * string resource id. Every target except the rating goes through open. open tries an app-specific
 * uri first and falls back to a web uri.
 */
package com.velsavex.corephoto.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velsavex.corephoto.ResourceIds2;

public class ActionHelper {

    public static void rateApp(Activity activity) {
        AppLauncher.openMarket(activity, activity.getPackageName());
    }

    public static void openGooglePlay(Activity activity) {
        // There is no package name here, so open tries the market uri with any handler and uses
        // the http search only if no activity takes it.
        String publisher = activity.getString(ResourceIds2.publisher_id);
        open(activity, "market://search?q=pub:" + publisher, null,
                "http://play.google.com/store/search?q=pub:" + publisher);
    }

    public static void followOnFacebook(Activity activity) {
        openFacebook(activity);
    }

    public static void followOnGoogle(Activity activity) {
        openGoogle(activity);
    }

    public static void followOnInstagram(Activity activity) {
        openInstagram(activity);
    }

    public static void followOnTwitter(Activity activity) {
        openTwitter(activity);
    }

    public static void openFacebook(Context context) {
        String page = context.getString(ResourceIds2.fb_page_id);
        open(context, "fb://page/" + page, "com.facebook.katana", "https://www.facebook.com/" + page);
    }

    public static void openGoogle(Context context) {
        String page = context.getString(ResourceIds2.gp_page_id);
        // The app uri is null, so open goes straight to the web page.
        open(context, null, null, "https://plus.google.com/" + page);
    }

    public static void openInstagram(Context context) {
        String page = context.getString(ResourceIds2.in_page_id);
        // The app uri is itself an http link, pinned to the Instagram package, so it opens in that
        // app only when the package is installed.
        open(context, "http://instagram.com/_u/" + page, "com.instagram.android", "http://instagram.com/" + page);
    }

    public static void openTwitter(Context context) {
        String page = context.getString(ResourceIds2.tw_page_id);
        open(context, "twitter://user?screen_name=" + page, "com.twitter.android", "https://twitter.com/" + page);
    }

    /** Opens appUri in the app when it is installed (or when no app package is named), else webUri in a browser. */
    private static void open(Context context, String appUri, String appPackage, String webUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A null appUri means web only, and a null appPackage means appUri may go to any handler
        // without an install check.
        boolean inApp = appUri != null && (appPackage == null || AppUtils.isPackageInstalled(appPackage, context));
        if (inApp) {
            try {
                intent.setPackage(appPackage);
                context.startActivity(intent.setData(Uri.parse(appUri)));
                return;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The package is cleared so the web uri can open in any browser; an
        // ActivityNotFoundException from this call reaches the caller.
        context.startActivity(intent.setPackage(null).setData(Uri.parse(webUri)));
    }
}
