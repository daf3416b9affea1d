/*
 * Exercises OverlayEditorGLSV on a 400x400 layout, using a 40x20 PNG written to the cache. One
 * test adds the PNG as a sticker, drags and pinches it, and checks that containsPoint follows each
 * change. Another sets a filter and a shape effect on a base overlay and reads the generated
 * fragment shader. A third checks that a capture request reaches onImageReady. Events is a
 * recording listener, also used by the other view tests, that keeps the last selected overlay, the
 * last image and the busy flag.
 */
package com.velsavex.corephoto.camera.gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.velsavex.corephoto.render.item.shader.FilterEffect04;
import com.velsavex.corephoto.effect.shape.ShapeEffectImpl;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.render.listener.EditorEventListener;
import com.velsavex.corephoto.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class OverlayEditorGLSVTest {
    /**
     * JUnit 4 creates a new test instance for each test, so the recorded values never carry over
     * between tests.
     */
    private final Events events = new Events();
    private OverlayEditorGLSV view;
    private String photo;

    @Before
    public void setUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.getInstance(activity);
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank bitmap is enough, because the tests depend only on its 2:1 aspect and not on
            // its pixels.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        photo = file.getAbsolutePath();
        view = new OverlayEditorGLSV(activity, events);
        activity.setContentView(view, new ViewGroup.LayoutParams(400, 400));
        // The looper is idled once here so that surface and layout callbacks have run before any
        // test body starts.
        idle();
    }

    @Test
    public void stickerFollowsDragAndPinchAndItsHitTestFollows() {
        view.addStickers(new String[]{photo});
        idle();
        OverlayBase sticker = view.stickers.get(0);
        assertEquals(100f, sticker.getWidth(), 0.01f); // a quarter of the view, 40x20 kept
        // The height follows from the kept 2:1 aspect: 100 * 20 / 40 = 50.
        assertEquals(50f, sticker.getHeight(), 0.01f);

        // The sticker starts in the middle of the view, so the down at (200, 200) hits it. After
        // the move of (+60, +30), the centre reads (60, 30), which shows that centres are measured
        // from the view's middle.
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 260, 230);
        assertSame(sticker, events.selected);
        assertEquals(60f, sticker.getCenterX(), 0.01f);
        assertEquals(30f, sticker.getCenterY(), 0.01f);
        // 45 to the right of the centre lies inside the half width of 50. The old centre (0, 0) is
        // 60 away horizontally, so it lies outside.
        assertTrue(sticker.containsPoint(60 + 45, 30));
        assertFalse(sticker.containsPoint(0, 0));

        // pinch: span 100 -> 200 and a quarter turn, around the same middle
        pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 210, 230, 310, 230);
        // Both fingers' midpoint stays at (260, 230). The finger pair goes from horizontal at (210
        // to 310) to vertical at (130 to 330), which is where the scale of 2 and the angle of PI/2
        // come from.
        pinch(MotionEvent.ACTION_MOVE, 260, 130, 260, 330);
        assertEquals(2f, sticker.getItemScaleX(), 0.01f);
        assertEquals((float) (Math.PI / 2), sticker.getRotation(), 0.01f);
        // At scale 2 the sticker is 200x100, and after the quarter turn its long side runs
        // vertically. A point 90 below the centre is inside the half length of 100, while 90 to
        // the right exceeds the half width of 50.
        assertTrue(sticker.containsPoint(60, 30 + 90));
        assertFalse(sticker.containsPoint(60 + 90, 30));
    }

    @Test
    public void chosenEffectReachesThePhotoShader() {
        view.addBaseOverlays(photo);
        view.setOperation(new FilterEffect04(), new ShapeEffectImpl("circle", 1, 3, false));
        idle();
        String shader = view.renderer.getFragmentShader();
        // The effect's code is expected directly after the opening of effect(vec3 texel). The
        // circle shape adds a third sampler whose red channel the shader reads.
        assertTrue(shader.contains("vec3 effect(vec3 texel){\n" + new FilterEffect04().getShaderCode()));
        assertTrue(shader.contains("uniform sampler2D inputImageTexture3;"));
        assertTrue(shader.contains("channelR=texture2D(inputImageTexture3, textureCoordinate).r;"));
        // After idling, any showBusyLayer raised during the rebuild must have been followed by
        // hideBusyLayer.
        assertFalse(events.busy);
    }

    @Test
    public void requestedCaptureReachesImageReady() {
        view.requestCapture();
        idle();
        assertNotNull(events.image);
        assertEquals(400, events.image.getWidth());
        // The request flag is expected to be cleared once the image has been delivered.
        assertFalse(view.captureRequested);
        // The effect pipeline is expected to be 400 wide, the full width of the view.
        assertEquals(400f, view.effectPipeline.getWidth(), 0.01f); // the background covers the view
    }

    /**
     * The view posts its work to the main looper, so every step is followed by an idle before its
     * results are read.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void touch(int action, float x, float y) {
        // Builds a single-pointer event at (x, y) in view coordinates, with no meta state.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Builds a two-pointer event. Only the second pointer is given id 1 explicitly. Both calls use
     * the same ids, which lets the view pair the POINTER_DOWN positions with the later MOVE.
     */
    private void pinch(int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(),
                new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        long now = SystemClock.uptimeMillis();
        // After the coordinates come meta and button state 0, x and y precision 1, then zero for
        // the device, edge flags, source and flags.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * Keeps only the last selection, the last image and the busy state, and ignores the other
     * callbacks. The fields are package-visible so CameraGLViewTest can read the captured image.
     */
    public static class Events implements EditorEventListener {
        OverlayBase selected;
        Bitmap image;
        boolean busy;

        @Override public void onSurfaceCreatedStarts() { }
        @Override public void onSurfaceCreatedEnds() { }
        @Override public void onSurfaceCreated() { }
        @Override public void onViewReady() { }
        @Override public void onImageReady(Bitmap bitmap) { image = bitmap; }
        @Override public void onOverlaySelect(OverlayBase overlay) { selected = overlay; }
        @Override public void onOverlayMove(OverlayBase overlay) { }
        @Override public void onOverlayRemoved(OverlayBase overlay) { }
        @Override public void showBusyLayer() { busy = true; }
        @Override public void hideBusyLayer() { busy = false; }
    }
}
