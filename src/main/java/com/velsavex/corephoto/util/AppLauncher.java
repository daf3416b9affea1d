/*
 * Hands a file to, or simply starts, one of several companion apps, and shows a promo dialog or
 * store listing when that app can't be reached. openInEditor maps a button id to a package and
 * sendToApp picks the path. sendOrFallback either passes the file through sendFile or starts the
 * app through launchApp, and switches to showInstallDialog when either throws. openMarket and
 * launchOrOpenMarket try the store app's market scheme first and fall back to a web listing when
 * nothing handles it. All methods are static and keep no state.
 */
package com.velsavex.corephoto.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.StyleIds;
import com.velsavex.corephoto.ads.nativead.NativeAdRenderer;

import java.io.File;

public class AppLauncher {

    /**
     * Each button id maps to one package; an id that matches no branch does nothing.
     */
    public static void openInEditor(Activity context, File file, int btnId) {

        if (btnId == ResourceIds.btn_editor_adjust) {
            sendToApp(context, file, "com.velsavex.photoeditor");
        } else if (btnId == ResourceIds.btn_editor_square) {
            sendToApp(context, file, "com.velsavex.squarephoto");
        } else if (btnId == ResourceIds.btn_editor_mirror) {
            sendToApp(context, file, "com.velsavex.mirrorphoto");
        } else if (btnId == ResourceIds.btn_editor_pip) {
            sendToApp(context, file, "com.velsavex.pip");
        } else if (btnId == ResourceIds.btn_editor_mirrorblur) {
            sendToApp(context, file, "com.velsavex.mirrorblur");
        } else if (btnId == ResourceIds.btn_editor_blurcamera) {
            sendToApp(context, file, "com.velsavex.blurcamera");
        } else if (btnId == ResourceIds.btn_editor_blendercamera) {
            sendToApp(context, file, "com.velsavex.blendercamera");
        } else if (btnId == ResourceIds.btn_editor_squarevideo) {
            sendToApp(context, file, "com.velsavex.squarevideo");
        } else if (btnId == ResourceIds.btn_editor_videocollage) {
            sendToApp(context, file, "com.velsavex.videocollage");
        } else if (btnId == ResourceIds.btn_editor_slideshow) {
            sendToApp(context, file, "com.velsavex.photoslideshow");
        } else if (btnId == ResourceIds.btn_editor_face_camera) {
            sendToApp(context, file, "com.velsavex.facecamera");
        }
    }

    /**
     * Only the slideshow package with a file takes a separate path: the file goes out on the
     * "com.videolib" action instead, and any failure there shows the slideshow's promo dialog.
     * Every other case, including the slideshow without a file, goes through sendOrFallback.
     */
    public static void sendToApp(Activity context, File file, String appPackage) {
        boolean slideshow = appPackage.equals("com.velsavex.photoslideshow");
        if (!slideshow) {
            sendOrFallback(context, file, appPackage);
        } else {
            if (file != null) {
                try {
                    sendFile(context, file, "com.videolib");
                } catch (Exception e) {
                    e.printStackTrace();
                    showInstallDialog(context, appPackage);
                }

            } else {
                sendOrFallback(context, file, appPackage);
            }
        }
    }

    /**
     * Copying the current window attributes before overriding them keeps every other window
     * setting and changes only width, height and background.
     */
    public static void showInstallDialog(Activity context, String appPackage) {
        View view = NativeAdRenderer.inflatePromoItem(context, appPackage, null);

        AlertDialog dialog = new AlertDialog.Builder(context, StyleIds.AppCompatAlertDialogStyle).setView(view).show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(window.getAttributes());
            //This makes the dialog take up the full width
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // The transparent background lets the promo view draw without the dialog's own
            // backdrop.
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }

    /**
     * Throws a plain Exception when the package is absent, so sendOrFallback can switch to the
     * promo dialog; a package without a launch intent starts nothing and throws nothing.
     */
    public static void launchApp(Context context, String appPackage) throws Exception {
        if (!AppUtils.isPackageInstalled(appPackage, context)) {
            throw new Exception("The app not installed");
        }

        try {
            PackageManager manager = context.getPackageManager();
            Intent i = manager.getLaunchIntentForPackage(appPackage);
            if (i != null) {
                i.addCategory(Intent.CATEGORY_LAUNCHER);
                context.startActivity(i);
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The action is the package plus ".action.SEND", so "com.videolib" gives
     * "com.videolib.action.SEND"; the receiver reads the absolute path under "INTENT_FILE" inside
     * the "INTENT_BUNDLE" extra. If no activity matches, startActivity throws
     * ActivityNotFoundException, which callers catch to show the promo dialog. file must be
     * non-null.
     */
    public static void sendFile(Activity activity, File file, String appPackage) {
        Intent intent = new Intent(appPackage + ".action.SEND");

        intent.setType("text/plain");
        // Parameters for the intent come in a bundle

        Bundle bundle = new Bundle();
        bundle.putString("INTENT_FILE", file.getAbsolutePath());
        intent.putExtra("INTENT_BUNDLE", bundle);
        activity.startActivity(intent);
    }

    /**
     * If no activity handles the market scheme, the same listing opens as a web page; a failure of
     * that second start is not caught.
     */
    public static void openMarket(Activity activity, String appPackage) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackage)));
        } catch (android.content.ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + appPackage)));
        }
    }

    /**
     * A non-null file is sent and a null one only launches the app. Any Exception from either
     * step, including launchApp's not-installed error, is logged and replaced by the promo dialog,
     * and a failure of the dialog is also only logged.
     */
    private static void sendOrFallback(Activity context, File file, String appPackage) {
        try {
            if (file != null) {
                sendFile(context, file, appPackage);
            } else {
                launchApp(context, appPackage);
            }
        } catch (Exception e) {
            //maybe not installed, then show the promo dialog for the app
            e.printStackTrace();
            try {
                showInstallDialog(context, appPackage);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * When the app is installed, this starts the launch intent directly rather than through
     * launchApp, so nothing is thrown and a package without a launcher activity is ignored.
     */
    public static void launchOrOpenMarket(Activity context, String appPackage) {
        if (!AppUtils.isPackageInstalled(appPackage, context)) {

            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appPackage)));
            } catch (android.content.ActivityNotFoundException anfe) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + appPackage)));
            }
        } else {
            PackageManager manager = context.getPackageManager();
            Intent i = manager.getLaunchIntentForPackage(appPackage);
            if (i != null) {
                i.addCategory(Intent.CATEGORY_LAUNCHER);
                context.startActivity(i);
            }
        }
    }
}
