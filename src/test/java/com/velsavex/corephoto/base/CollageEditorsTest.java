/*
 * Robolectric tests for the three collage editors, run in native graphics mode. Each test opens an
 * editor through start(), which writes three small JPEGs into a temporary folder and passes their
 * paths as INTENT_PATHS. It then drains the main looper so that work posted during setup has
 * finished before any assertion. Tests drive the editor through the shared menuItem helper,
 * synthetic taps on the GL view and onActivityResult. They check overlay paths, image sizes and,
 * through reflection, private renderer fields. Saving is checked by pressing Done and reading the
 * PhotoPreviewActivity intent that follows.
 */
package com.velsavex.corephoto.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.MotionEvent;

import com.velsavex.corephoto.ArrayResourceIds;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.SettingsActivity;
import com.velsavex.corephoto.overlay.ShaderOverlay;
import com.velsavex.corephoto.render.CollageGLView;
import com.velsavex.corephoto.render.OverlayGLView;
import com.velsavex.corephoto.render.view.BaseOverlayGLView;
import com.velsavex.corephoto.collage.layout.ShapeRenderer;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.corephoto.util.EffectListBuilder;
import com.velsavex.corephoto.util.PreferenceHelper;
import com.velsavex.photolib.CollageDEditorActivity;
import com.velsavex.photolib.CollageFEditorActivity;
import com.velsavex.photolib.CollageSEditorActivity;
import com.velsavex.photolib.PhotoPreviewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the shape collage's mask is an ALPHA_8 bitmap
public class CollageEditorsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Opens the collage editor as the picker does: INTENT_PATHS holds the picked photos. */
    private <T extends EditorActivity> T open(Class<T> type) throws Exception {
        // Uses an empty Intent, so INTENT_PATHS is the only extra the editor gets.
        return open(type, new Intent());
    }

    private <T extends EditorActivity> T open(Class<T> type, Intent intent) throws Exception {
        // Discards the controller; tests that must drive the lifecycle themselves call start()
        // directly.
        return start(type, intent).get();
    }

    private <T extends EditorActivity> ActivityController<T> start(Class<T> type, Intent intent) throws Exception {
        // The photos are 60x40, 70x40 and 80x40 (width 60 + 10 * i), so each one differs in size.
        String[] paths = new String[3];
        for (int i = 0; i < paths.length; i++) {
            // TemporaryFolder.newFile throws if the name already exists, so start() can run only
            // once per test.
            File photo = folder.newFile("photo" + i + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(60 + 10 * i, 40, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // Writes a real JPEG so that the editor decodes it from disk as it would a picked
                // photo.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths[i] = photo.getAbsolutePath();
        }
        // putExtra changes the caller's Intent in place; setup() takes the activity through
        // create, start, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent.putExtra("INTENT_PATHS", paths)).setup();
        // Runs whatever the editor posted during setup, so the overlays are in place when the test
        // reads them.
        idle();
        return controller;
    }

    private static void idle() {
        // Runs only the tasks that are due now; delayed work needs idleFor, which is why the menu
        // clicks below wait for some seconds.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks the whole save path: Done must start PhotoPreviewActivity with a non-empty file
     * inside the app's save directory.
     */
    private static void doneSavesJpegAndOpensPreview(EditorActivity activity) {
        // Calls the click handler directly instead of performClick on the view.
        activity.onBtnClick(activity.findViewById(ResourceIds.action_done));
        idle();
        // getNextStartedActivity returns null when nothing was started, so the following line then
        // fails the test with a NullPointerException.
        Intent next = Shadows.shadowOf((Activity) activity).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("INTENT_OUT_PATH"));
        assertTrue(saved.length() > 0);
        assertEquals(AppUtils.getInstance().getSaveDirectory(), saved.getParentFile());
    }

    private static BaseOverlayGLView view(EditorActivity activity) {
        // Every editor tested here is expected to show a BaseOverlayGLView; any other surface type
        // fails with a ClassCastException.
        return (BaseOverlayGLView) activity.helper.mSurfaceView;
    }

    @Test
    public void gridCollageFillsItsCellsAndSaves() throws Exception {
        CollageDEditorActivity activity = open(CollageDEditorActivity.class);
        // Three photos must fill all three cells, leaving no empty overlay.
        assertEquals(3, view(activity).baseOverlays.size());
        assertEquals(0, view(activity).getNumOfEmptyOverlays());
        doneSavesJpegAndOpensPreview(activity);
    }

    private static void tap(BaseOverlayGLView view, float x, float y) {
        // A down and then an up event at the same point, both with time 0, make a single tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        idle();
    }

    /** Taps the view inside the given cell of the grid layout (away from its split lines). */
    private static void tapCell(BaseOverlayGLView view, CurveGridBase layout, int cell) {
        // Samples the unit square at 0.05 steps, row by row, and taps the first point that lies in
        // the cell. For cell 0 the first match may be (0.05, 0.05), which becomes the pixel (0.05
        // * viewWidth, 0.05 * viewHeight).
        for (float y = 0.05f; y < 1; y += 0.05f) {
            for (float x = 0.05f; x < 1; x += 0.05f) {
                // containsPoint is asked with y mirrored (1 - y), while hitCell is asked with y
                // unmirrored.
                if (layout.hitCell(x, y) == cell && !layout.containsPoint(x, 1 - y)) {
                    tap(view, x * view.viewWidth, y * view.viewHeight);
                    return;
                }
            }
        }
        // Reached only when no sample point falls in the cell, for example when a cell is narrower
        // than the 0.05 grid step.
        throw new AssertionError("no point in cell " + cell);
    }

    @Test
    public void swapExchangesTheTwoCellsPhotos() throws Exception {
        // Template index 0 fixes the layout, so the layout fetched below gives tap points that
        // match what the editor draws.
        CollageDEditorActivity activity = open(CollageDEditorActivity.class, new Intent().putExtra("INTENT_TEMPLATE_INDEX", 0));
        BaseOverlayGLView view = view(activity);
        // The tap positions are computed from this layout object, so it must be the one the editor
        // shows for template 0.
        CurveGridBase layout = (CurveGridBase) EffectListBuilder.effectsForStage(3).get(0);
        String first = view.baseOverlays.get(0).getImagePath();
        String second = view.baseOverlays.get(1).getImagePath();

        // Selects cell 0; swap works on the selected cell.
        tapCell(view, layout, 0);
        SquareEditorTest.menuItem(activity, 4).performClick(); // swap: flip h, flip v, rotate, edit, swap
        // Waits two seconds so that delayed work started by the swap click has run before the
        // target tap.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The second tap picks the cell to swap with.
        tapCell(view, layout, 1);

        assertEquals(second, view.baseOverlays.get(0).getImagePath());
        assertEquals(first, view.baseOverlays.get(1).getImagePath());
    }

    @Test
    public void swapInTheShapeCollageExchangesTheTwoShapesPhotos() throws Exception {
        CollageSEditorActivity activity = open(CollageSEditorActivity.class, new Intent().putExtra("INTENT_TEMPLATE_INDEX", 0));
        BaseOverlayGLView view = view(activity);
        ShapeRenderer shape = (ShapeRenderer) EffectListBuilder.stageEffects(3).get(0); // three bands, top to bottom
        // Builds the shape paths at the view's pixel size, so getBounds returns pixel rectangles
        // that can be tapped directly.
        shape.buildPaths((int) view.viewWidth, (int) view.viewHeight);
        String first = view.baseOverlays.get(0).getImagePath();
        String second = view.baseOverlays.get(1).getImagePath();

        // Taps the centre of the first band's bounds.
        tap(view, shape.getBounds(0).centerX(), shape.getBounds(0).centerY());
        SquareEditorTest.menuItem(activity, 4).performClick(); // swap
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(view, shape.getBounds(1).centerX(), shape.getBounds(1).centerY());

        assertEquals(second, view.baseOverlays.get(0).getImagePath());
        assertEquals(first, view.baseOverlays.get(1).getImagePath());
    }

    @Test
    public void backgroundPhotoBecomesTheDrawnBackground() throws Exception {
        // Uses start() rather than open() because the lifecycle is driven by hand below.
        ActivityController<CollageDEditorActivity> controller = start(CollageDEditorActivity.class, new Intent());
        CollageDEditorActivity activity = controller.get();
        File picked = folder.newFile("background.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // 24x72 differs from every collage photo, so the size asserted later can only come
            // from this file.
            Bitmap.createBitmap(24, 72, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        controller.pause().stop(); // as on a device while the picker is open: the GL surface is created anew
        // The result arrives while the activity is stopped, as it would on return from the picker.
        activity.onActivityResult(EditorActivity.REQ_BG_PHOTO, Activity.RESULT_OK,
                new Intent().putExtra("INTENT_PATHS", new String[]{picked.getAbsolutePath()}));
        // After restart and resume the surface is new, so the background must be applied again
        // from the stored result.
        controller.restart().resume();
        idle();
        // The effect pipeline's image size is read as the picked photo's 24x72.
        assertEquals(24, view(activity).effectPipeline.getImageWidth()); // the picked photo, blurred, is drawn
        assertEquals(72, view(activity).effectPipeline.getImageHeight());
        // Both fields are private; renaming either one breaks the test with NoSuchFieldException.
        Field filter = OverlayGLView.class.getDeclaredField("filter"), textures = ShaderOverlay.class.getDeclaredField("extraTextures");
        filter.setAccessible(true);
        textures.setAccessible(true);
        Object corners = filter.get(view(activity)); // the rounded-corner pass draws the photo too
        // Exactly one extra texture is expected on the corner filter.
        assertEquals(1, ((SparseIntArray) textures.get(corners)).size());
    }

    @Test
    public void freeCollageRandomWithOnlyTheLayoutChangesOnlyTheFrame() throws Exception {
        // Reads entry 0 of the resource array, the same value that the settings screen stores.
        String layout = RuntimeEnvironment.getApplication().getResources()
                .getStringArray(ArrayResourceIds.collageEditorFRandomOpsValues)[0]; // the settings' "Layout" entry
        // The preference must be written before the editor opens; it is keyed by
        // PREF_SETTINGS_RANDOM_OPS plus the editor's mode.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
                .putStringSet(SettingsActivity.PREF_SETTINGS_RANDOM_OPS + SettingsActivity.MODE_COLLAGE_EDITOR_F, Collections.singleton(layout));
        CollageFEditorActivity activity = open(CollageFEditorActivity.class);
        // Captured so the test can later check that random left the layout effect alone.
        Object effect = activity.helper.curEffect;
        ((CollageGLView) view(activity)).setBgOperation(); // no frame drawn
        idle();
        Field background = CollageGLView.class.getDeclaredField("backgroundRenderer");
        background.setAccessible(true);
        // backgroundRenderer is private and is read as a ShaderOverlay; the same object is checked
        // before and after random.
        ShaderOverlay frame = (ShaderOverlay) background.get(view(activity));
        // With no frame drawn, the fragment shader must not sample frameTexel.
        assertFalse(frame.getFragmentShader().contains("frameTexel"));

        // Menu position 5 is random.
        SquareEditorTest.menuItem(activity, 5).performClick(); // random
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After random the frame is back in the shader, while the layout effect below stays equal.
        assertTrue(frame.getFragmentShader().contains("frameTexel"));
        assertEquals(effect, activity.helper.curEffect);
    }

    @Test
    public void shapeCollageSaves() throws Exception {
        doneSavesJpegAndOpensPreview(open(CollageSEditorActivity.class));
    }

    @Test
    public void freeCollageSaves() throws Exception {
        doneSavesJpegAndOpensPreview(open(CollageFEditorActivity.class));
    }

    @Test
    public void addPicksAsManyPhotosAsTheFreeCollageHasRoomForAndAddsThem() throws Exception {
        CollageFEditorActivity activity = open(CollageFEditorActivity.class);
        // Menu position 7 is add.
        SquareEditorTest.menuItem(activity, 7).performClick(); // add
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The add button must start the multiple-photo picker rather than change the collage
        // directly.
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("ACTION_MULTIPLE_PICK", picker.getAction());
        assertEquals(9 - 3, picker.getIntExtra("INTENT_MULTIPLE_PICK_MAX_NUM", 0));
        String added = folder.newFile("added.jpg").getAbsolutePath();
        // receiveResult delivers the result to the activity as the picker would; added.jpg is an
        // empty file.
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("INTENT_PATHS", new String[]{added}));

        // The one added path is appended after the three photos, at index 3.
        assertEquals(4, view(activity).baseOverlays.size());
        assertEquals(added, view(activity).baseOverlays.get(3).getImagePath());
    }
}
