/*
 * Shares a media file to social apps or the system share sheet, always as a file URI from
 * Uri.fromFile. Instagram and Facebook go through a caption step: showCaptionDialog shows an
 * editable field prefilled with the tag string, and CaptionClickListener hands the confirmed text
 * to copyCaptionAndShare. That method puts the text on the clipboard and then, by option 1 or 2,
 * calls sendToInstagram or shareToFacebookSdk. The other targets start at once. Methods that start
 * a share cast the activity to BusyLayer, so the activity must implement it; they show the busy
 * layer first and hide it again only in their failure paths.
 */
package com.velsavex.corephoto.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.facebook.messenger.MessengerUtils;
import com.facebook.messenger.ShareToMessengerParams;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.StyleIds;
import com.velsavex.corephoto.base.BusyLayer;

import java.io.File;

public class SocialShare {

    /**
     * Checks that Instagram is installed before showing the caption dialog; without it only a
     * toast appears and nothing is copied or sent.
     */
    public static void shareToInstagram(Activity activity, File file, String type) {
        boolean installed = AppUtils.isPackageInstalled("com.instagram.android", activity);
        if (installed) {

            showCaptionDialog(activity, file, type, 1);

        } else {
            AppUtils.showToast(activity, "Instagram not installed.");
        }

    }

    /**
     * option picks the target after confirmation: 1 for Instagram, 2 for Facebook. Any other value
     * would copy the caption and share nothing. Cancelling runs CancelListener, which does
     * nothing, so the dialog closes without copying or sharing.
     */
    private static void showCaptionDialog(final Activity activity, final File file, final String type, final int option) {

        final String title = activity.getString(ResourceIds2.title_get_more_likes);

        final String tag = activity.getString(ResourceIds2.instagram_tag);
        final EditText t = new EditText(activity);
        t.setText(tag);
        DialogInterface.OnClickListener listener = new CaptionClickListener(t, activity, file, type, option, tag);

        DialogInterface.OnCancelListener cancelListener = new CancelListener();

        new AlertDialog.Builder(activity, StyleIds.AppCompatAlertDialogStyle)
                .setTitle(title)
                .setView(t)
                .setPositiveButton(activity.getString(ResourceIds2.copy_and_share), listener)
                .setOnCancelListener(cancelListener)
                .show();
    }


    /**
     * Sends the file as a stream with the caption as text, limited by setPackage to Instagram. A
     * failed start, such as no Instagram activity taking this type, hides the busy layer and shows
     * a toast.
     */
    private static void sendToInstagram(Activity activity, File file, String type, String tag) {
        Uri uri = Uri.fromFile(file);
        Intent instagramIntent = new Intent(android.content.Intent.ACTION_SEND);
        instagramIntent.setType(type);
        instagramIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        instagramIntent.putExtra(Intent.EXTRA_TEXT, tag);
        instagramIntent.setPackage("com.instagram.android");
        ((BusyLayer) activity).showBusyLayer();
        try {
            activity.startActivity(instagramIntent);
        } catch (Exception e) {
            e.printStackTrace();
            ((BusyLayer) activity).hideBusyLayer();
            AppUtils.showToast(activity, "Instagram not installed.");
        }
    }


    /**
     * There is no install check here; the only availability test is ShareDialog.canShow in
     * shareToFacebookSdk.
     */
    public static void shareToFacebook(Activity activity, File file, String type) {
        showCaptionDialog(activity, file, type, 2);
    }

    private static void shareToFacebookSdk(Activity activity, File file, String type, String tag) {
        Uri uri = Uri.fromFile(file);
        ((BusyLayer) activity).showBusyLayer();
        if (type.equals("image/*")) {
            SharePhoto photo = new SharePhoto.Builder()
                    .setImageUrl(uri)
                    .build();
            SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .build();

            // canShow reports whether the Facebook share dialog can present this content class;
            // when it can't, the busy layer is hidden and a toast shown.
            if (ShareDialog.canShow(SharePhotoContent.class)) {
                ShareDialog.show(activity, content);
            } else {
                ((BusyLayer) activity).hideBusyLayer();
                AppUtils.showToast(activity, "Facebook not installed.");
            }
        } else if (type.equals("video/*")) {
            ShareVideo video = new ShareVideo.Builder()
                    .setLocalUrl(uri)
                    .build();
            ShareVideoContent content = new ShareVideoContent.Builder()
                    .setVideo(video)
                    .setContentTitle(activity.getString(ResourceIds2.instagram_tag))
                    .build();
            if (ShareDialog.canShow(ShareVideoContent.class)) {
                ShareDialog.show(activity, content);
            } else {
                ((BusyLayer) activity).hideBusyLayer();
                AppUtils.showToast(activity, "Facebook not installed.");
            }
        }
    }

    /**
     * The caption serves as both the clip label and its text. It is copied before the share
     * starts, so it is already on the clipboard when the target app opens.
     */
    static void copyCaptionAndShare(Activity activity, File file, String tag, String type, int option) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(tag, tag);

        clipboard.setPrimaryClip(clip);

        switch (option) {
            case 1:
                sendToInstagram(activity, file, type, tag);
                break;
            case 2:
                shareToFacebookSdk(activity, file, type, tag);
                break;
        }
    }

    /**
     * success is cleared only when building or starting the intent throws, and only then is the
     * busy layer hidden; no toast is shown here.
     */
    public static void shareToTwitter(Activity activity, File file, String type) {
        ((BusyLayer) activity).showBusyLayer();
        boolean success = true;
        try {
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(type);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_TEXT, activity.getString(ResourceIds2.instagram_tag));
            intent.setPackage("com.twitter.android");


            activity.startActivity(intent);
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }

        if (!success) {
            ((BusyLayer) activity).hideBusyLayer();
        }
    }

    /**
     * setPackage limits the chooser to WhatsApp activities for this type; a failed start hides the
     * busy layer and shows a toast.
     */
    public static void shareToWhatsapp(Activity activity, File file, String type) {
        ((BusyLayer) activity).showBusyLayer();
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(ResourceIds2.instagram_tag));
        intent.setPackage("com.whatsapp");
        try {
            activity.startActivity(Intent.createChooser(intent, "Share Photo"));
        } catch (Exception e) {
            e.printStackTrace();
            ((BusyLayer) activity).hideBusyLayer();
            AppUtils.showToast(activity, "Whatsapp not installed on your device.");
        }
    }

    /**
     * Passes the file URI and MIME type to MessengerUtils with request code 101, with no failure
     * handling of its own.
     */
    public static void shareToMessenger(Activity activity, File file, String type) {
        ((BusyLayer) activity).showBusyLayer();
        Uri uri = Uri.fromFile(file);
        MessengerUtils.shareToMessenger(
                activity,
                101,
                ShareToMessengerParams.newBuilder(uri, type)
                        .build());
    }

    /**
     * No package is set, so the chooser lists the activities that accept ACTION_SEND for this
     * type; the tag resource goes along as text.
     */
    public static void shareViaChooser(Activity activity, File file, String type) {
        ((BusyLayer) activity).showBusyLayer();
        Uri uri = Uri.fromFile(file);
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType(type);
        i.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        i.putExtra(Intent.EXTRA_TEXT, activity.getString(ResourceIds2.instagram_tag));
        try {
            activity.startActivity(Intent.createChooser(i, "Share Photo"));
        } catch (Exception e) {
            e.printStackTrace();
            ((BusyLayer) activity).hideBusyLayer();
            AppUtils.showToast(activity, "Instagram not installed on your device.");
        }

    }

}
