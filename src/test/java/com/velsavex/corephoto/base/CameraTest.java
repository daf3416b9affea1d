/*
 * End-to-end camera tests against Robolectric's shadow cameras. Each test starts with two cameras
 * that support flash, and the shared preferences are reset to timer 0, flash 0, camera 0 and
 * show-after-capture on. Most tests go through open(), which clicks a tagged home control, checks
 * that the splash gate was asked for the right destination, lets the gate forward, and builds the
 * camera from the forwarded intent. Captures are checked as files beginning with the JPEG start
 * marker, either shown by the preview or returned as a result. Choices made in one camera are read
 * back from PreferenceHelper and from a newly opened camera.
 */
package com.velsavex.corephoto.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.SparseIntArray;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;

import com.velsavex.corephoto.SplashActivity;
import com.velsavex.corephoto.camera.gl.CameraGLView;
import com.velsavex.corephoto.editor.ShapeEditorHelper2;
import com.velsavex.corephoto.overlay.ShaderOverlay;
import com.velsavex.corephoto.util.PreferenceHelper;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.corephoto.util.EffectListBuilder;
import com.velsavex.photolib.BlenderCameraActivity;
import com.velsavex.photolib.CollageGCameraActivity;
import com.velsavex.photolib.PhotoPreviewActivity;
import com.velsavex.photolib.ShapeCameraActivity;
import com.velsavex.photolib.SplashScreen;
import com.velsavex.squarephoto.HomeActivity;
import com.velsavex.squarephoto.R;
import com.velsavex.squarephoto.SquareCameraActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

/** The camera frame (C-CAM) through the square camera (J3) and the blender camera (J8). */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    /**
     * The order matters: flash index 2 is "on", which the flash-persistence test reads back.
     */
    private static final String[] FLASH_MODES = {"off", "auto", "on", "torch"};

    /** The device: a back and a front camera with flash. */
    @Before
    public void camerasWithFlash() {
        // Registers ids 0 and 1 with facing equal to the id, which gives one back and one front
        // camera. Each is opened only to set its supported flash modes, then released so the
        // activity can open it again.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            ShadowCamera.addCameraInfo(id, info);
            Camera camera = Camera.open(id);
            shadowOf(camera.getParameters()).setSupportedFlashModes(FLASH_MODES);
            camera.release();
        }
        // Resetting these stored choices before each test stops values saved by an earlier test
        // from changing the camera, timer or flash.
        PreferenceHelper prefs = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.putInt("PREF_TIMER_ID", 0);
        prefs.putInt("PREF_FLASH_MODE_ID", 0);
        prefs.setCameraId(0);
        prefs.putBoolean("PREF_SHOW_AFTER_CAPTURE", true);
    }

    /** Home control (tag 2xx) → the splash gate with INTENT_DEST_CLASS; the host grants the permission. */
    private static <T extends Activity> ActivityController<T> open(Class<T> camera, String tag) {
        // Granting the camera permission before the gate runs lets it forward straight away,
        // without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Home controls are found by their tag, such as "201" to "204", not by view id.
        home.getWindow().getDecorView().findViewWithTag(tag).performClick();
        Intent toGate = shadowOf(home).getNextStartedActivity();
        assertEquals(camera, toGate.getSerializableExtra(SplashActivity.INTENT_DEST_CLASS));
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, toGate).setup().get();
        // Waiting one second of looper time lets the gate's posted forward to the camera run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(camera.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(camera, next).setup();
        // A final idle runs work the camera posted during setup, such as opening the camera,
        // before the test uses it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Builds the gate intent directly, skipping home, for tests that start at the gate or reopen a
     * camera.
     */
    private static Intent gate(Class<?> camera) {
        return new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class)
                .putExtra(SplashActivity.INTENT_DEST_CLASS, camera);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Each click is followed by one second of looper time so delayed UI work, such as opening
        // lists or animations, has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Picks item {@code index} of the flash / timer list the toolbar button opened. */
    private static void choose(Activity activity, int button, int index) {
        click(activity, button);
        ((View) activity.findViewById(R.id.up_operations_ll).findViewById(index)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static int gridSize(Activity activity) {
        return ((GridView) activity.findViewById(R.id.ops_gv)).getAdapter().getCount();
    }

    /** Capture: a JPEG in the save folder, shown by PhotoPreviewActivity (waits out a self-timer). */
    private static void assertCapturesJpeg(Activity camera) throws IOException, InterruptedException {
        camera.findViewById(R.id.camera_capture_ib).performClick();
        Intent preview = null;
        // Capture may finish off the main thread or after a self-timer, so this polls up to 60
        // times with 100 ms sleeps, about six seconds in all. If no preview starts in that time,
        // preview stays null and the next line fails.
        for (int wait = 0; wait < 60 && preview == null; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            preview = shadowOf(camera).getNextStartedActivity();
            if (preview == null) {
                Thread.sleep(100);
            }
        }
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertJpeg(preview.getStringExtra("INTENT_OUT_PATH"));
    }

    private static void assertJpeg(String path) throws IOException {
        try (FileInputStream in = new FileInputStream(new File(path))) {
            // Every JPEG starts with the bytes 0xFF 0xD8.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    /** The collage camera shoots one photo per cell of the chosen grid (PREF_CAPTURE_N). */
    private static void chooseFourCellGrid() {
        // Finds the first layout whose level is 4 and stores its list index as the collage
        // camera's grid, then turns on capture-all.
        List grids = EffectListBuilder.allEffects();
        int index = 0;
        while (((CurveGridBase) grids.get(index)).getLevel() != 4) {
            index++;
        }
        PreferenceHelper.peekInstance().putInt("PREF_COLLAGE_CAMERA_GRID_ID", index);
        PreferenceHelper.peekInstance().putBoolean("PREF_CAPTURE_N", true);
    }

    @Test
    public void collageCameraFillsFourCellsThenSavesAndPreviews() throws Exception {
        chooseFourCellGrid();
        assertCapturesJpeg(open(CollageGCameraActivity.class, "203").get());
    }

    @Test
    public void cameraOpenedForACollageCellReturnsThePhoto() throws Exception {
        chooseFourCellGrid();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // ACTION_IMAGE_CAPTURE makes the camera return its photo as a result rather than open the
        // preview.
        Intent capture = new Intent(RuntimeEnvironment.getApplication(), CollageGCameraActivity.class)
                .setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        CollageGCameraActivity camera = Robolectric.buildActivity(CollageGCameraActivity.class, capture).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(camera, R.id.camera_capture_ib);
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertJpeg(shadowOf(camera).getResultIntent().getStringExtra("INTENT_OUT_PATH"));
        // In this mode nothing else is started; the caller gets the path in the result intent.
        assertNull(shadowOf(camera).getNextStartedActivity());
    }

    @Test
    public void withoutShowAfterCaptureThePhotoIsSavedAndTheCameraStays() {
        PreferenceHelper.peekInstance().putBoolean("PREF_SHOW_AFTER_CAPTURE", false);
        BlenderCameraActivity camera = open(BlenderCameraActivity.class, "202").get();
        assertEquals(View.GONE, camera.findViewById(R.id.btn_op1).getVisibility()); // only the square camera's helper handles it
        File folder = AppUtils.getInstance().getSaveDirectory();
        // Counts the files before capture so exactly one new file can be expected afterwards.
        int saved = folder.list().length;
        click(camera, R.id.camera_capture_ib);
        assertEquals(saved + 1, folder.list().length);
        assertNull(shadowOf(camera).getNextStartedActivity());
    }

    @Test
    public void shapeCameraCapturesJpegAndPreviews() throws Exception {
        assertCapturesJpeg(open(ShapeCameraActivity.class, "204").get());
    }

    @Test
    public void shapeCameraLoadsTheChosenShapesMaskKeepsItAndRestoresIt() throws Exception {
        ShapeCameraActivity camera = open(ShapeCameraActivity.class, "204").get();
        click(camera, R.id.camera_r1_btn);
        camera.helper.onOperationClick(2); // the flower group
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        camera.helper.onOperationClick(3); // thumbs/shapes/flowers/4.jpg
        shadowOf(Looper.getMainLooper()).idle();
        // extraTextures is private to ShaderOverlay, so it is read by reflection from the view's
        // renderer.
        Field textures = ShaderOverlay.class.getDeclaredField("extraTextures");
        textures.setAccessible(true);
        SparseIntArray loaded = (SparseIntArray) textures.get(((CameraGLView) camera.helper.mSurfaceView).renderer);
        assertTrue(loaded.indexOfKey(7) >= 0); // the camera's shapes sample texture unit 7
        assertEquals(2003, PreferenceHelper.peekInstance().getInt("PREF_SHAPE_ID", 0));
        // A second camera built through the gate must restore the saved shape as item 3 of the
        // flower shapes, the item clicked above.
        ShapeCameraActivity again = Robolectric.buildActivity(ShapeCameraActivity.class, gate(ShapeCameraActivity.class)).setup().get();
        Object restored = field("curShape").get(again.helper);
        assertEquals(3, ((List) field("flowerShapes").get(again.helper)).indexOf(restored));
    }

    /**
     * Opens a private field of ShapeEditorHelper2 to reflection, for the restore checks.
     */
    private static Field field(String name) throws NoSuchFieldException {
        Field field = ShapeEditorHelper2.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void squareCameraShowsSixBlendersAndCaptures() throws Exception {
        SquareCameraActivity camera = open(SquareCameraActivity.class, "201").get();
        assertTrue(((CameraGLView) camera.helper.mSurfaceView).getCamera() != null);
        // The camera is chosen from the stored camera id, which the setup sets to 0.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.btn_op1).getVisibility());
        click(camera, R.id.btn_op1);
        assertEquals(6, gridSize(camera));
        assertCapturesJpeg(camera);
    }

    @Test
    public void blenderCameraShowsEighteenBlendersAndEffectsAndCapturesAfterTheTimer() throws Exception {
        BlenderCameraActivity camera = open(BlenderCameraActivity.class, "202").get();
        click(camera, R.id.camera_r1_btn);
        assertEquals(18, gridSize(camera));
        click(camera, R.id.camera_effect_btn);
        assertEquals(camera.helper.effects.size(), gridSize(camera));
        // Item 1 of the self-timer list makes capture wait, and the polling in assertCapturesJpeg
        // covers that wait.
        choose(camera, R.id.self_timer_btn, 1);
        assertCapturesJpeg(camera);
    }

    @Test
    public void flashTimerAndCameraChoicesAreKeptForTheNextCamera() {
        ActivityController<BlenderCameraActivity> first = open(BlenderCameraActivity.class, "202");
        choose(first.get(), R.id.flash_mode_btn, 2);
        choose(first.get(), R.id.self_timer_btn, 3);
        // Switching cameras must reopen with id 1, the front camera set up above.
        click(first.get(), R.id.camera_switch_btn);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // Destroying the first camera before reading the preferences shows the choices stay stored
        // after it is gone.
        first.pause().stop().destroy();

        PreferenceHelper prefs = PreferenceHelper.peekInstance();
        assertEquals(2, prefs.getInt("PREF_FLASH_MODE_ID", 0));
        assertEquals(3, prefs.getInt("PREF_TIMER_ID", 0));
        assertEquals(1, prefs.getCameraId());
        BlenderCameraActivity next = open(BlenderCameraActivity.class, "202").get();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // The stored flash index 2 maps through FLASH_MODES to "on" on the newly opened camera.
        assertEquals("on", ((CameraGLView) next.helper.mSurfaceView).getCamera().getParameters().getFlashMode());
    }

    @Test
    public void explainedPermissionRefusedEndsTheGate() {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class, gate(SquareCameraActivity.class));
        // The rationale flag must be set before setup, so the gate shows its explanation dialog
        // instead of requesting the permission directly.
        shadowOf(controller.get().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        SplashScreen splash = controller.setup().get();
        AlertDialog explanation = (AlertDialog) ShadowDialog.getLatestDialog();
        explanation.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Refusing the explanation finishes the gate without starting the camera.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void deniedPermissionEndsTheGateWithoutCamera() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, gate(SquareCameraActivity.class)).setup().get();
        // Here the permission was not granted, so the gate must request it first.
        assertEquals(Manifest.permission.CAMERA, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        // The result is delivered by hand with request code 101 and a denial.
        splash.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drains all started intents; any that did start must have no explicit component, so the
        // camera activity never opens.
        for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
    }
}
