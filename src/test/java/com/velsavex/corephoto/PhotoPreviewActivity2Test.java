/*
 * Tests for the preview screen shown after a save: sharing to other apps, following social pages,
 * rating, and the home menu. Each test opens a fresh 40x30 JPEG through @Before. Started intents
 * are read with getNextStartedActivity, which takes them from the shadow's queue one at a time.
 * Whether an app counts as installed is controlled only by installPackage on the shadow package
 * manager; by default none is installed.
 */
package com.velsavex.corephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewActivity2Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Both fields are set again before every test, so no test sees another's activity or file.
     */
    private File photo;
    private PhotoPreviewActivity2 activity;

    @Before
    public void openSavedPhoto() throws Exception {
        photo = PhotoCropActivityTest.writeJpeg(folder.newFile("20240101_120000.jpg"), 40, 30);
        activity = Robolectric.buildActivity(com.velsavex.photolib.PhotoPreviewActivity.class,
                new Intent().putExtra("INTENT_OUT_PATH", photo.getAbsolutePath())).setup().get();
    }

    @Test
    public void showsSavedPhotoAndSharesItToWhatsapp() {
        assertEquals(photo.getAbsolutePath(), ((TextView) activity.findViewById(ResourceIds.photo_path_tv)).getText().toString());
        // A non-null drawable shows that the file at INTENT_OUT_PATH was decoded into the preview.
        assertNotNull(((ImageView) activity.findViewById(ResourceIds.photo_preview_iv)).getDrawable());

        activity.onBtnClick(activity.findViewById(ResourceIds.btn_whatsapp));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The send intent comes wrapped in a chooser, and the test takes it out through
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        // The photo goes out as a file: URI built from its absolute path.
        assertEquals(Uri.fromFile(photo), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(View.VISIBLE, activity.findViewById(ResourceIds.process_tv).getVisibility());
    }

    @Test
    public void instagramNotInstalledIsToldAndNothingStarts() {
        activity.onBtnClick(activity.findViewById(ResourceIds.btn_instagram));

        // No app package is installed here, so the button only shows a toast.
        assertEquals("Instagram not installed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void instagramCopiesTheCaptionAndSendsThePhoto() {
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        shadowOf(activity.getPackageManager()).installPackage(instagram);

        activity.onBtnClick(activity.findViewById(ResourceIds.btn_instagram));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs any work posted by the dialog's positive button before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.instagram.android", send.getPackage());
        assertEquals(Uri.fromFile(photo), send.getParcelableExtra(Intent.EXTRA_STREAM));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the instagram_tag string resource, so the user can paste the
        // caption.
        assertEquals(activity.getString(ResourceIds2.instagram_tag), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sisterAppButtonSendsThePhotoToThatApp() {
        // The sister app is not installed here, yet an intent with its action and a bundle holding
        // the file path must still start.
        activity.onBtnClick(activity.findViewById(ResourceIds.btn_editor_pip));

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.velsavex.pip.action.SEND", sent.getAction());
        assertEquals(photo.getAbsolutePath(), sent.getBundleExtra("INTENT_BUNDLE").getString("INTENT_FILE"));
    }

    @Test
    public void followOpensTheAppWhenInstalledElseTheWebPage() {
        // With the app not installed, follow opens the web page for fb_page_id with no package
        // set, so any browser can handle it.
        activity.onBtnClick(activity.findViewById(ResourceIds.btn_follow_facebook));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://www.facebook.com/" + activity.getString(ResourceIds2.fb_page_id)), web.getData());
        assertNull(web.getPackage());

        PackageInfo twitter = new PackageInfo();
        twitter.packageName = "com.twitter.android";
        // Once the app is installed, follow targets its package and uses its own URI scheme
        // instead of the web page.
        shadowOf(activity.getPackageManager()).installPackage(twitter);
        activity.onBtnClick(activity.findViewById(ResourceIds.btn_follow_twitter));
        Intent app = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.twitter.android", app.getPackage());
        assertEquals("twitter", app.getData().getScheme());
    }

    @Test
    public void homeMenuAsksTheCallersToFinish() {
        // A RoboMenuItem with the home id calls the handler directly, with no menu inflated.
        activity.onOptionsItemSelected(new RoboMenuItem(ResourceIds.menu_home));

        assertTrue(activity.isFinishing());
        // This flag is the one the crop screen forwards back down the chain to home.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("INTENT_DONE_TO_FINISH", false));
    }

    @Test
    public void rateOpensTheMarketPageOfThisApp() {
        activity.onBtnClick(activity.findViewById(ResourceIds.btn_rate));

        Intent market = shadowOf(activity).getNextStartedActivity();
        // Rate opens the market page for this app's own package name.
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), market.getData());
    }
}
