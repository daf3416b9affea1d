/*
 * Robolectric tests that drive the app from the splash to the home screen and then check which
 * screen each control, menu item, picker result, permission result or incoming send intent leads
 * to. They never render the target screens; they read the intents that the activity shadows record
 * as started. Every test first goes through follow. Later steps read the next started intent from
 * a shadow, which removes it from the queue, so each check consumes one intent in order.
 */
package com.velsavex.squarephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.Toolbar;

import com.velsavex.corephoto.SettingsActivity;
import com.velsavex.corephoto.SplashActivity;
import com.velsavex.photolib.GalleryActivity;
import com.velsavex.photolib.MultiPhotoSelectorActivity;
import com.velsavex.photolib.SplashScreen;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher opens home (through the splash); each kind of home control starts its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Opens the splash with the intent, waits its 500 ms and opens the activity it starts. */
    private static Activity follow(Intent intent) {
        // setup() takes the splash through create, start and resume, so its delayed start is
        // posted to the main looper but has not run yet.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
        // Advancing the paused main looper by one second runs any post delayed up to that time, so
        // the splash has started its next activity when the following line reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // This fails if the splash starts anything other than HomeActivity, and every test after
        // this point relies on home being that activity.
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    /**
     * This returns null when the activity started nothing, which lets a test assert that nothing
     * was started.
     */
    private static String nextClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void launcherOpensHomeAndItsControlsStartTheirScreens() {
        Activity home = follow(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        home.findViewById(R.id.btn_home_gallery).performClick();
        assertEquals(GalleryActivity.class.getName(), nextClass(home));
        // the recommended sister app is not installed: its store page opens
        home.findViewById(R.id.btn_recommend).performClick();
        // Only the scheme and the shared package prefix are checked, so the exact sister app being
        // recommended may change without breaking the test.
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("market://details?id=com.velsavex."));

        Toolbar toolbar = (Toolbar) home.findViewById(R.id.toolbar);
        assertEquals(4, toolbar.getMenu().size());
        // performIdentifierAction with flag 0 runs the handler for that item id as a real tap
        // would, which starts the settings screen.
        toolbar.getMenu().performIdentifierAction(R.id.action_setting, 0);
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // getIntExtra returns the default 0 when the extra is missing, so this check passes
        // without the extra only if MODE_SQUARE_EDITOR is 0.
        assertEquals(SettingsActivity.MODE_SQUARE_EDITOR, settings.getIntExtra("INTENT_SETTINGS_MODE", 0));
    }

    @Test
    public void editorOpensOnThePickedPhoto() {
        Activity home = follow(new Intent(Intent.ACTION_MAIN));
        home.findViewById(R.id.btn_home_square).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(MultiPhotoSelectorActivity.class.getName(), pick.getComponent().getClassName());

        // receiveResult calls home's onActivityResult with the request code the pick was started
        // with. A cancel with null data must start nothing.
        shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
        // An OK result carrying a one-path array must open the editor on that same path.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("INTENT_PATHS", new String[]{"/photo.jpg"}));
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(SquareEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("/photo.jpg", editor.getStringArrayExtra("INTENT_PATHS")[0]);
    }

    @Test
    public void cameraOpensThroughTheCameraPermissionGate() {
        Activity home = follow(new Intent(Intent.ACTION_MAIN));
        home.findViewById(R.id.btn_home_camera).performClick();
        Intent gate = shadowOf(home).getNextStartedActivity();
        assertEquals(SquareCameraActivity.class, gate.getSerializableExtra(SplashActivity.INTENT_DEST_CLASS));

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, gate).setup().get();
        int[] denied = {PackageManager.PERMISSION_DENIED};
        splash.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA}, denied);
        // After a denied camera permission the splash must finish.
        assertTrue(splash.isFinishing());

        // A fresh splash is built because the first one is finishing.
        splash = Robolectric.buildActivity(SplashScreen.class, gate).setup().get();
        // The permission is also granted on the shadow application, so any later permission check
        // by the splash sees it as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        splash.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(SquareCameraActivity.class.getName(), nextClass(splash));
    }

    @Test
    public void photoSentByASisterAppOpensInTheEditor() throws Exception {
        // A real temporary file is used so the path sent in the bundle names a file that exists.
        File photo = File.createTempFile("sent", ".jpg");
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_FILE", photo.getAbsolutePath());
        Activity home = follow(new Intent("com.velsavex.squarephoto.action.SEND").putExtra("INTENT_BUNDLE", bundle));
        // Home starts the editor from the incoming send intent alone, without any click.
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(SquareEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), editor.getStringArrayExtra("INTENT_PATHS")[0]);
    }

    @Test
    public void sendWithoutAFileJustOpensHome() {
        // The bundle has no INTENT_FILE entry, so home must start nothing and stay on its own
        // controls.
        Activity home = follow(new Intent("com.velsavex.squarephoto.action.SEND").putExtra("INTENT_BUNDLE", new Bundle()));
        assertNull(nextClass(home));
        assertTrue(home.findViewById(R.id.btn_home_square).isShown());
    }
}
