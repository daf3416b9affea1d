/*
 * Drives each editor activity under Robolectric on JPEGs written to a temporary folder, works
 * menus and grid items through the helper and its views, then checks the editor's state and what
 * Done starts or returns. The main looper is paused, so every step that posts work is followed by
 * idle() before its result is read; open and the photo writer are shared by all tests, and
 * doneOpensPreviewOnSavedJpeg is the common ending.
 */
package com.velsavex.corephoto.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.effect.shape.ShapeEffect;
import com.velsavex.corephoto.overlay.ShaderOverlay;
import com.velsavex.corephoto.render.FourPassRenderer;
import com.velsavex.corephoto.render.ThreePassRenderer;
import com.velsavex.photolib.BlenderEditorActivity;
import com.velsavex.photolib.FiltersEditorActivity;
import com.velsavex.photolib.PhotoPreviewActivity;
import com.velsavex.photolib.ShapeEditorActivity;
import com.velsavex.squarephoto.HomeActivity;
import com.velsavex.squarephoto.PipEditorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The other editors on the shared frame: open on photos, edit, Done saves a JPEG and opens the preview. */
@RunWith(RobolectricTestRunner.class)
public class EditorJobsTest {
    /**
     * A fresh folder per test holds the generated photos and is removed after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private <T extends EditorActivity> T open(Class<T> editor, int photos) throws Exception {
        return open(editor, photos, new Intent());
    }

    private <T extends EditorActivity> T open(Class<T> editor, int photos, Intent intent) throws Exception {
        // setup() runs the activity through create, start and resume with the photo paths in
        // INTENT_PATHS, and idle() then lets the work the editor posted while opening finish.
        T activity = Robolectric.buildActivity(editor, intent.putExtra("INTENT_PATHS", photos(photos))).setup().get();
        idle();
        return activity;
    }

    private String[] photos(int photos) throws Exception {
        String[] paths = new String[photos];
        for (int i = 0; i < photos; i++) {
            Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            // Each photo gets its own colour: photo 1 is 0xFF336699 + 0x1010 = 0xFF3376A9, and
            // photo 3 adds 0x3030 to give 0xFF3396C9, so no channel overflows for the four photos
            // used here.
            bitmap.eraseColor(0xFF336699 + i * 0x1010);
            File photo = folder.newFile();
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths[i] = photo.getAbsolutePath();
        }
        return paths;
    }

    private static void idle() {
        // Runs everything queued on the paused main looper that is due now, without advancing the
        // clock.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void doneOpensPreviewOnSavedJpeg(EditorActivity activity) {
        // Done goes through the editor's own click handler rather than a view click, and idle()
        // lets any posted save work finish before the next started activity is read.
        activity.onBtnClick(activity.findViewById(ResourceIds.action_done));
        idle();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), next.getComponent().getClassName());
        // A non-empty file at INTENT_OUT_PATH shows the JPEG was written; a missing file has
        // length 0 and fails as well.
        assertTrue(new File(next.getStringExtra("INTENT_OUT_PATH")).length() > 0);
    }

    @Test
    public void filtersEditorAppliesFilterResetsAndSaves() throws Exception {
        FiltersEditorActivity activity = open(FiltersEditorActivity.class, 1);
        // The first entry of the effect list is kept by identity, so the check after Reset can
        // require exactly that object.
        Object identity = activity.helper.effects.get(0);
        activity.helper.onMenuClick(0); // effect
        idle();
        ((GridView) activity.findViewById(ResourceIds.ops_gv)).performItemClick(null, 4, 4);
        idle();
        assertNotSame(identity, activity.helper.curEffect);

        activity.onBtnClick(activity.findViewById(ResourceIds.action_reset));
        idle();
        assertSame(identity, activity.helper.curEffect);
        doneOpensPreviewOnSavedJpeg(activity);
    }

    @Test
    public void pipEditorTemplate105ThenDoneSaves() throws Exception {
        PipEditorActivity activity = open(PipEditorActivity.class, 1);
        activity.helper.onMenuClick(0); // templates
        idle();
        assertEquals(17, activity.helper.curOps.size()); // 101-116 and "more" (the PIP app is not installed)
        GridView grid = (GridView) activity.findViewById(ResourceIds.ops_gv);
        grid.performItemClick(null, 4, 4);
        idle();
        assertEquals(4, activity.helper.curOpIndex);

        grid.performItemClick(null, 16, 16); // "more": the PIP app is not installed, its install card shows
        idle();
        // The index stays at 4 because picking "more" shows a dialog and does not select a
        // template.
        assertEquals(4, activity.helper.curOpIndex);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        doneOpensPreviewOnSavedJpeg(activity);
    }

    /** Shape menu → a category → a shape from the grid, then back to the main menu. */
    private static void pickShape(EditorActivity activity, int category, int shape) {
        SquareEditorTest.menuItem(activity, 0).performClick();
        idle();
        SquareEditorTest.menuItem(activity, category).performClick();
        // idleFor moves the clock one second, so work posted with a delay also runs before the
        // grid is clicked.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((GridView) activity.findViewById(ResourceIds.ops_gv)).performItemClick(null, shape, shape);
        // Two back presses, each followed by a second of clock, lead from the shape grid back to
        // the main menu.
        for (int i = 0; i < 2; i++) {
            activity.onBackPressed();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void shapeEditorKeepsTheShapeAndTheEffectTogetherAndSaves() throws Exception {
        ShapeEditorActivity activity = open(ShapeEditorActivity.class, 1);
        // The renderer is kept across both shape picks, so the identity checks below compare items
        // on one program.
        ShaderOverlay program = activity.helper.mSurfaceView.renderer;
        pickShape(activity, 0, 3);
        EffectItem shape = program.getTexturedItem(); // the shape's mask is the last texture loaded

        SquareEditorTest.menuItem(activity, 2).performClick(); // effect
        idle();
        ((GridView) activity.findViewById(ResourceIds.ops_gv)).performItemClick(null, 4, 4);
        idle();
        String effect = activity.helper.curEffect.getShaderCode();
        // Picking an effect keeps the shape's textured item and places the effect's shader code in
        // the fragment shader.
        assertSame(shape, program.getTexturedItem());
        assertTrue(program.getFragmentShader().contains(effect));

        // Back leaves the effect grid before the shape menu is opened again.
        activity.onBackPressed();
        idle();
        pickShape(activity, 1, 2);
        // A shape from another category replaces the textured item with a new ShapeEffect, and the
        // effect code stays in the shader.
        assertNotSame(shape, program.getTexturedItem());
        assertTrue(program.getTexturedItem() instanceof ShapeEffect);
        assertTrue(program.getFragmentShader().contains(effect));
        doneOpensPreviewOnSavedJpeg(activity);
    }

    @Test
    public void doneToFinishReturnsTheSavedPathInsteadOfPreviewing() throws Exception {
        File out = new File(folder.getRoot(), "out.jpg");
        // INTENT_DONE_TO_FINISH together with an output path makes Done write there, set RESULT_OK
        // with that path and finish, without starting the preview.
        ShapeEditorActivity activity = open(ShapeEditorActivity.class, 1, new Intent()
                .putExtra("INTENT_DONE_TO_FINISH", true).putExtra("INTENT_OUT_PATH", out.getAbsolutePath()));
        activity.onBtnClick(activity.findViewById(ResourceIds.action_done));
        idle();
        assertTrue(out.length() > 0);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(out.getAbsolutePath(), Shadows.shadowOf(activity).getResultIntent().getStringExtra("INTENT_OUT_PATH"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blenderEditorOnOneToFourPhotosSaves() throws Exception {
        // Each count gets a new activity; 1 to 4 covers every photo count the home picker below
        // allows, since its maximum is 4.
        for (int photos = 1; photos <= 4; photos++) {
            doneOpensPreviewOnSavedJpeg(open(BlenderEditorActivity.class, photos));
        }
    }

    @Test
    public void blenderOnFourPhotosMovesThePhotoThatWasTouched() throws Exception {
        BlenderEditorActivity activity = open(BlenderEditorActivity.class, 4);
        FourPassRenderer view = (FourPassRenderer) activity.helper.mSurfaceView;
        activity.findViewById(ResourceIds.blender_photos).performClick();
        // near the top-left corner the last blend shows the first blend's result, and that shows the second photo
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 16, 64, 0));
        // Ids count from 0, so 1 is the second photo in INTENT_PATHS.
        assertEquals(1, view.getMovingId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void blenderGridDrawsThePickedBlendersBorder() throws Exception {
        BlenderEditorActivity activity = open(BlenderEditorActivity.class, 2);
        activity.helper.onMenuClick(0); // blenders
        idle();
        ((GridView) activity.findViewById(ResourceIds.ops_gv)).performItemClick(null, 1, 1);
        idle();
        // the grid recycles a bitmap background as it binds again (DrawableUtils.recycleDrawable): the border is a shape
        View screen = activity.getWindow().getDecorView();
        // There is no assertion here: the test fails only if drawing the whole window throws.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void homeBlenderPicksUpToFourPhotosAndOpensOnThem() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The blender button starts a multi-pick for photos rather than the editor itself.
        home.findViewById(ResourceIds.btn_blender_editor).performClick();
        Intent pick = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("ACTION_MULTIPLE_PICK", pick.getAction());
        assertEquals(4, pick.getIntExtra("INTENT_MULTIPLE_PICK_MAX_NUM", 0));

        // Three photos come back from the picker, home then starts the blender on them, and that
        // started intent is built into the activity.
        Shadows.shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("INTENT_PATHS", photos(3)));
        BlenderEditorActivity blender = Robolectric.buildActivity(BlenderEditorActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        // With three photos the blender uses the three-pass renderer, while four photos use the
        // four-pass one.
        assertTrue(blender.helper.mSurfaceView instanceof ThreePassRenderer);
    }
}
