/*
 * Opens library screens under Robolectric with explicit intents, works their menus and grids, and
 * reads the resulting state straight from private fields by reflection. Each camera test clicks a
 * switch button, picks a grid item and presses the shutter; each editor test opens on one fresh
 * JPEG, picks menu items and presses Done. The shared helpers idle the paused main looper after
 * every click, so assertions see finished work, and backCamera runs before each test to register a
 * camera and reset the stored timer and shape.
 */
package com.velsavex.photolib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.GridView;

import com.velsavex.corephoto.SettingsActivity;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.camera.gl.BaseGLView;
import com.velsavex.corephoto.util.PreferenceHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

/**
 * The library's editors and cameras that no control of this app starts, each opened with an explicit intent (editors on
 * a photo in INTENT_PATHS, cameras on the camera stand-in): a menu changes its state, Done or the shutter saves a JPEG
 * and opens the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();


    @Before
    public void backCamera() {
        // One back-facing camera at id 0 gives the camera screens a camera to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        PreferenceHelper prefs = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
        // The stored settings start at 0 before each test, and the blur tests below read
        // PREF_SHAPE_ID back after a pick.
        prefs.putInt("PREF_TIMER_ID", 0);
        prefs.putInt("PREF_SHAPE_ID", 0); // the blur screens' flat shape index (the shape camera stores another form)
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        // The theme is set on the created instance before setup() runs onCreate, so the layout
        // inflates under that theme.
        controller.get().setTheme(R.style.AppTheme_NoActionBar);
        T activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pick(Activity activity, int position) {
        GridView grid = (GridView) activity.findViewById(R.id.ops_gv);
        // The grid itself is passed as the clicked view, and position and id are the same index.
        grid.performItemClick(grid, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A field of the screen's helper (or of the screen when name is "helper"), as the screen's own code holds it. */
    static Object state(Object owner, String name) {
        // Walks up from the runtime class because getDeclaredField sees only the fields declared
        // by that exact class, so an inherited field is found on a later pass; going past Object
        // ends the loop with an AssertionError that names the field.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                // Needed to read private fields.
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    static void assertJpeg(String path) throws IOException {
        try (FileInputStream in = new FileInputStream(new File(path))) {
            // 0xFF 0xD8 is the JPEG start-of-image marker; an empty file reads -1 and fails here.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    /** The started preview shows a JPEG that the screen saved. */
    static void assertPreviewOfJpeg(Activity screen) throws IOException {
        // getNextStartedActivity takes the oldest start not yet read, so an earlier unread start
        // would be compared instead of the preview.
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertJpeg(preview.getStringExtra("INTENT_OUT_PATH"));
    }

    private static Object capture(Activity camera) throws IOException {
        // The shutter click and its idle have to finish the save before the preview intent is
        // read.
        click(camera, R.id.camera_capture_ib);
        assertPreviewOfJpeg(camera);
        // Returns the camera's helper field so the test can read the choice it still holds after
        // capturing.
        return state(camera, "helper");
    }

    private Object done(Activity editor) throws IOException {
        // Done is clicked here as a view, not through onBtnClick.
        editor.findViewById(R.id.action_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertPreviewOfJpeg(editor);
        return state(editor, "helper");
    }

    private <T extends Activity> T edit(Class<T> editor) throws IOException {
        // Each editor gets a single new photo in INTENT_PATHS.
        return open(editor, new Intent().putExtra("INTENT_PATHS", new String[]{photo()}));
    }

    private String photo() throws IOException {
        File photo = folder.newFile();
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo.getAbsolutePath();
    }

    /** The editor's menu bar item at the given position. */
    private static void menu(Activity editor, int position) {
        ViewGroup menus = (ViewGroup) editor.findViewById(R.id.menus_ll);
        // The last child of menus_ll is the scrolling bar and its first child holds the items, so
        // position counts from 0 along the bar.
        ViewGroup scroll = (ViewGroup) menus.getChildAt(menus.getChildCount() - 1);
        ((ViewGroup) scroll.getChildAt(0)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The camera's settings button opens the settings of a camera (with "show after capture") for this one. */
    private static void assertCameraSettings(Activity camera, int mode) {
        click(camera, R.id.camera_settings_btn);
        // The clock moves one second so work that the click posts with a delay can run before the
        // settings intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent settings = shadowOf(camera).getNextStartedActivity();
        assertEquals(mode, settings.getIntExtra("INTENT_SETTINGS_MODE", 0));
        assertEquals(SettingsActivity.TYPE_CAMERA, settings.getIntExtra("INTENT_SETTINGS_TYPE", 0));
    }

    private static <T extends Activity> T open(Class<T> camera) {
        // An explicit intent that names the camera class and carries no extras.
        return open(camera, new Intent(RuntimeEnvironment.getApplication(), camera));
    }

    @Test
    public void mirrorCameraSwitchesMirrorAndCaptures() throws IOException {
        Activity camera = open(MirrorCameraActivity.class);
        // The r1 button shows the grid that pick clicks next.
        click(camera, R.id.camera_r1_btn);
        pick(camera, 3);
        Object helper = capture(camera);
        // The pick is still current after the capture: curMirror has to equal the fourth list
        // entry.
        assertEquals(((List) state(helper, "mirrors")).get(3), state(helper, "curMirror"));
    }

    @Test
    public void blurCameraSwitchesShapeAndCaptures() throws IOException {
        Activity camera = open(BlurCameraActivity.class);
        assertCameraSettings(camera, SettingsActivity.MODE_BLUR_CAMERA);
        click(camera, R.id.camera_r1_btn);
        pick(camera, 4);
        // The pick is stored at once as the flat shape index 4.
        assertEquals(4, PreferenceHelper.peekInstance().getInt("PREF_SHAPE_ID", 0));
        Object helper = capture(camera);
        assertEquals(((List) state(helper, "shapes")).get(4), state(helper, "curShape"));
    }

    @Test
    public void pipCameraSwitchesTemplateAndCaptures() throws IOException {
        Activity camera = open(PipCameraActivity.class);
        assertCameraSettings(camera, SettingsActivity.MODE_PIP_CAMERA);
        click(camera, R.id.camera_r1_btn);
        pick(camera, 2);
        Object helper = capture(camera);
        Object template = ((List) state(helper, "templates")).get(2);
        assertEquals(template, state(helper, "curTemplate"));
        // The surface view has loaded the same template the helper holds as current.
        assertEquals(template, state(state(helper, "mSurfaceView"), "loadedTemplate"));
    }

    @Test
    public void filtersCameraSwitchesEffectAndCapturesIntoTheGallery() throws IOException {
        Activity camera = open(FiltersCameraActivity.class);
        click(camera, R.id.camera_effect_btn);
        pick(camera, 5);
        click(camera, R.id.camera_capture_ib);
        // This camera's capture starts the gallery rather than the preview, so assertPreviewOfJpeg
        // does not apply here.
        Intent gallery = shadowOf(camera).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertJpeg(gallery.getStringExtra("INTENT_OUT_PATH"));
        Object helper = state(camera, "helper");
        assertEquals(((List) state(helper, "effects")).get(5), state(helper, "curEffect"));
    }

    @Test
    public void mirrorEditorSwitchesMirrorAndSaves() throws IOException {
        Activity editor = edit(MirrorEditorActivity.class);
        menu(editor, 0);
        pick(editor, 5);
        ((SeekBar) editor.findViewById(R.id.ops_sb)).setProgress(2); // cascade: three copies
        menu(editor, 1); // effect
        pick(editor, 4);
        Object helper = done(editor);
        assertEquals(((List) state(helper, "mirrors")).get(5), state(helper, "curMirror"));
        EffectItem effect = (EffectItem) ((List) state(helper, "effects")).get(4);
        assertEquals(effect, state(helper, "curEffect"));
        // The effect's shader code has to be part of the renderer's fragment shader, not only
        // selected in the helper.
        assertTrue(((BaseGLView) state(helper, "mSurfaceView")).renderer.getFragmentShader().contains(effect.getShaderCode()));
        // Progress 2 on the seek bar reads back as a cascade count of 3.
        assertEquals(3, ((com.velsavex.corephoto.render.MirrorRenderer) state(helper, "mSurfaceView")).getCascadeCount());
    }

    @Test
    public void blurEditorSwitchesShapeAndSaves() throws IOException {
        Activity editor = edit(BlurEditorActivity.class);
        menu(editor, 2);
        pick(editor, 6);
        // Shape 6 from menu 2 is stored as the flat index 6 before Done.
        assertEquals(6, PreferenceHelper.peekInstance().getInt("PREF_SHAPE_ID", 0));
        Object helper = done(editor);
        assertEquals(((List) state(helper, "shapes")).get(6), state(helper, "curShape"));
    }

    // The shape camera stores its shape as group * 1000 + index (2003: the fourth flower); the blur screens, which
    // read the same setting as an index into their own shapes, open on their first shape.
    @Test
    public void blurScreensOpenAfterTheShapeCameraStoredItsShape() throws IOException {
        PreferenceHelper.peekInstance().putInt("PREF_SHAPE_ID", 2003);
        // Both screens are opened before the loop runs, each reading the stored 2003, and each has
        // to fall back to its first shape.
        for (Activity screen : new Activity[]{open(BlurCameraActivity.class), edit(BlurEditorActivity.class)}) {
            Object helper = state(screen, "helper");
            assertEquals(((List) state(helper, "shapes")).get(0), state(helper, "curShape"));
        }
    }

    @Test
    public void tiltEditorSetsBlurLevelAndSaves() throws IOException {
        Activity editor = edit(TiltEditorActivity.class);
        menu(editor, 1);
        SeekBar level = (SeekBar) editor.findViewById(R.id.operation_sb);
        level.setProgress(70);
        // setProgress does not call onStopTrackingTouch, so the test calls it as a finished drag
        // would; progress 70 reads back as a split of 0.7.
        shadowOf(level).getOnSeekBarChangeListener().onStopTrackingTouch(level);
        shadowOf(Looper.getMainLooper()).idle();
        Object helper = done(editor);
        assertEquals(0.7f, ((com.velsavex.corephoto.camera.gl.BaseGLView) state(helper, "mSurfaceView")).getSplitV(), 0.001f);
    }

    @Test
    public void blenderFEditorSetsEdgeBlurAndSaves() throws IOException {
        Activity editor = edit(BlenderFEditorActivity.class);
        menu(editor, 1);
        ((SeekBar) editor.findViewById(R.id.operation_sb)).setProgress(40);
        Object helper = done(editor);
        assertEquals(0.2f, ((com.velsavex.corephoto.render.BlurOverlayRenderer) state(helper, "mSurfaceView")).getBlurDis(), 0.001f);
    }

    @Test
    public void coverHomeShowsItsPagesAndItsEditorSavesTheCover() throws IOException {
        HomeWithCoverActivity home = open(HomeWithCoverActivity.class, new Intent());
        ViewPager pager = (ViewPager) home.findViewById(R.id.cover_vp);
        // The pager has one page per entry of coverPackageNames.
        assertEquals(home.getResources().getStringArray(R.array.coverPackageNames).length, pager.getAdapter().getCount());
        Button edit = (Button) home.findViewById(R.id.cover_edit_ib);
        assertEquals(home.getString(R.string.btn_edit), edit.getText());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Page 1 turns the edit button into a download button, and page 0 turns it back before it
        // is clicked.
        assertEquals(home.getString(R.string.btn_download), edit.getText());
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();

        edit.performClick(); // the own cover: pick a photo, then the cover editor
        // The edit click starts the photo picker for a result; receiveResult hands it one photo,
        // and home then starts the cover editor.
        ShadowActivity.IntentForResult pickPhoto = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MultiPhotoSelectorActivity.class.getName(), pickPhoto.intent.getComponent().getClassName());
        shadowOf(home).receiveResult(pickPhoto.intent, Activity.RESULT_OK, new Intent().putExtra("INTENT_PATHS", new String[]{photo()}));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CoverEditorActivity.class.getName(), intent.getComponent().getClassName());

        Activity editor = open(CoverEditorActivity.class, intent);
        menu(editor, 0);
        pick(editor, 4);
        Object helper = state(editor, "helper");
        assertEquals(((List) state(helper, "effects")).get(4), state(helper, "curEffect"));
        // The cover editor saves to .cover.jpg in the app's files directory and finishes with
        // RESULT_OK rather than opening the preview.
        editor.findViewById(R.id.action_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertJpeg(new File(home.getFilesDir(), ".cover.jpg").getAbsolutePath());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void homeGalleryListsTheSavedPhotos() throws IOException {
        File saveDir = com.velsavex.corephoto.util.AppUtils.getInstance(RuntimeEnvironment.getApplication()).getSaveDirectory();
        File saved = new File(saveDir, "20240101_120000.jpg");
        // Moving a fresh JPEG into the save directory under a timestamp-style name makes it one of
        // the saved photos the gallery lists.
        assertTrue(new File(photo()).renameTo(saved));
        HomeGalleryActivity gallery = open(HomeGalleryActivity.class, new Intent());
        assertTrue(((List) state(gallery, "filesWithAd")).contains(saved));
        GridView grid = (GridView) gallery.findViewById(R.id.photo_gv);
        // The grid shows exactly the entries of filesWithAd.
        assertEquals(((List) state(gallery, "filesWithAd")).size(), grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        // Clicking position 0 opens the single-photo screen.
        assertEquals(PhotoActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
    }
}
