package com.velsavex.photolib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.GridView;

import com.velsavex.corephoto.util.PreferenceHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

/** The library's cameras that no control of this app starts, opened with an explicit intent on the camera stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCamerasTest {

    @Before
    public void backCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putInt("PREF_TIMER_ID", 0);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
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
        grid.performItemClick(grid, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A field of the screen's helper (or of the screen when name is "helper"), as the screen's own code holds it. */
    static Object state(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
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
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    private static Object capture(Activity camera) throws IOException {
        Object helper = state(camera, "helper");
        click(camera, R.id.camera_capture_ib);
        assertJpeg((String) state(helper, "outputPath"));
        return helper;
    }

    private static <T extends Activity> T open(Class<T> camera) {
        return open(camera, new Intent(RuntimeEnvironment.getApplication(), camera));
    }

    @Test
    public void mirrorCameraSwitchesMirrorAndCaptures() throws IOException {
        Activity camera = open(com.velsavex.corephoto.MirrorCameraActivity.class);
        click(camera, R.id.camera_r1_btn);
        pick(camera, 3);
        Object helper = capture(camera);
        assertEquals(((List) state(helper, "mirrors")).get(3), state(helper, "curMirror"));
    }

    @Test
    public void blurCameraSwitchesShapeAndCaptures() throws IOException {
        Activity camera = open(com.velsavex.corephoto.SimpleEditorActivity.class);
        click(camera, R.id.camera_r1_btn);
        pick(camera, 4);
        assertEquals(4, PreferenceHelper.peekInstance().getInt("PREF_SHAPE_ID", 0));
        Object helper = capture(camera);
        assertEquals(((List) state(helper, "shapes")).get(4), state(helper, "curShape"));
    }

    @Test
    public void pipCameraSwitchesTemplateAndCaptures() throws IOException {
        Activity camera = open(com.velsavex.corephoto.SingleImageActivity.class);
        click(camera, R.id.camera_r1_btn);
        pick(camera, 2);
        Object helper = capture(camera);
        Object template = ((List) state(helper, "templates")).get(2);
        assertEquals(template, state(helper, "curTemplate"));
        assertEquals(template, state(state(helper, "mSurfaceView"), "loadedTemplate"));
    }

    @Test
    public void filtersCameraSwitchesEffectAndCaptures() throws IOException {
        Activity camera = open(com.velsavex.corephoto.EditorHelperActivity.class);
        Object before = state(state(camera, "helper"), "curEffect");
        click(camera, R.id.camera_effect_btn);
        pick(camera, 5);
        Object helper = capture(camera);
        assertNotEquals(before, state(helper, "curEffect"));
        assertEquals(((List) state(helper, "effects")).get(5), state(helper, "curEffect"));
    }
}
