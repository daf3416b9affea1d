/*
 * Drives a CameraGLView under Robolectric against a registered back camera. After layout and an
 * idle main looper, the view must hold an open camera that is previewing. A capture request must
 * then hand the listener a bitmap the size of the view. onPause must release the camera and clear
 * the view's reference to it.
 */
package com.velsavex.corephoto.camera.gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.view.ViewGroup;

import com.velsavex.corephoto.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class CameraGLViewTest {

    @Test
    public void previewRunsCapturesAndStopsOnPause() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        // Camera 0 is registered before the view is built so the view has a back camera to open;
        // the rotation check below depends on its orientation of 90.
        ShadowCamera.addCameraInfo(0, info);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.getInstance(activity);
        OverlayEditorGLSVTest.Events events = new OverlayEditorGLSVTest.Events();
        CameraGLView view = new CameraGLView(activity, events);
        activity.setContentView(view, new ViewGroup.LayoutParams(300, 400));
        // Idling the main looper runs the posted layout work, which the following asserts expect
        // to have opened the camera and started the preview.
        shadowOf(Looper.getMainLooper()).idle();

        Camera camera = view.getCamera();
        assertNotNull(camera);
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(0f, view.cameraRotation, 0.001f); // a back camera at 90 degrees fits the shader's quarter turn

        view.requestCapture();
        shadowOf(Looper.getMainLooper()).idle();
        // The captured image is expected at the 300x400 layout size given to setContentView, not
        // at a camera preview size.
        assertEquals(300, events.image.getWidth());
        assertEquals(400, events.image.getHeight());

        view.onPause();
        assertNull(view.getCamera());
        assertTrue(shadowOf(camera).isReleased());
    }
}
