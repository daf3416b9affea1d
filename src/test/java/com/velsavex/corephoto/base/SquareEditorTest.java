/*
 * Robolectric tests for SquareEditorActivity on a single 60x40 photo. They cover effect,
 * background, blur, random, sticker and text tools, photo replacement, Cancel and Done. open()
 * writes the photo, builds the editor and drains the main looper. Tests press items through
 * menuItem, a helper that the other editor tests share, and read state back from the helper and
 * the OverlayEditorGLSV surface. The sticker test runs three rounds in order (3, then 9, then 10
 * stickers), so each round depends on the stickers added before it.
 */
package com.velsavex.corephoto.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.SettingsActivity;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.fragment.StickerFragment;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.util.PreferenceHelper;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.photolib.PhotoPreviewActivity;
import com.velsavex.squarephoto.SquareEditorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SquareEditorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a 60x40 single-colour JPEG into the given file and returns that same file, so it can
     * also create the crop file at a fixed path.
     */
    private File jpeg(File photo) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    private SquareEditorActivity open() throws Exception {
        File photo = jpeg(folder.newFile("photo.jpg"));
        Intent intent = new Intent().putExtra("INTENT_PATHS", new String[]{photo.getAbsolutePath()});
        // setup() takes the editor through create to visible before the main looper is drained.
        SquareEditorActivity activity = Robolectric.buildActivity(SquareEditorActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The menu bar's item of the given position (menus_ll holds the scroll view of the menu items, and a submenu's back button). */
    static View menuItem(EditorActivity activity, int position) {
        ViewGroup menus = (ViewGroup) activity.findViewById(ResourceIds.menus_ll);
        // Walks the children of menus_ll from the last one backward and uses the first
        // HorizontalScrollView it meets. The item is the child at the given position inside that
        // scroll view's first child. getChildAt returns null for a position out of range, so a bad
        // position fails at performClick.
        for (int i = menus.getChildCount() - 1; ; i--) {
            if (menus.getChildAt(i) instanceof android.widget.HorizontalScrollView) {
                return ((ViewGroup) ((ViewGroup) menus.getChildAt(i)).getChildAt(0)).getChildAt(position);
            }
        }
    }

    @Test
    public void effectFromMenuThenDoneSavesJpegAndOpensPreview() throws Exception {
        SquareEditorActivity activity = open();
        // Captured to check that picking from the grid replaces the effect.
        EffectItem before = activity.helper.curEffect;

        // Menu position 2 is the effect list.
        menuItem(activity, 2).performClick(); // effect
        idle();
        GridView grid = (GridView) activity.findViewById(ResourceIds.ops_gv);
        grid.performItemClick(null, 3, 3);
        idle();
        assertNotSame(before, activity.helper.curEffect);

        activity.onBtnClick(activity.findViewById(ResourceIds.action_done));
        idle();

        // Done must start the preview, not finish the editor.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("INTENT_OUT_PATH"));
        assertTrue(saved.length() > 0);
        // The JPEG must be in the app's save directory.
        assertEquals(AppUtils.getInstance().getSaveDirectory(), saved.getParentFile());

        // The preview is built from the same intent, and its Home item sets the preview's result.
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, next).setup().get();
        preview.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(ResourceIds.menu_home));
        // Robolectric does not pass results between activities, so the preview's result is handed
        // to the editor by hand.
        Shadows.shadowOf(activity).receiveResult(next, Shadows.shadowOf(preview).getResultCode(),
                Shadows.shadowOf(preview).getResultIntent());
        assertTrue(activity.isFinishing()); // the preview's Home leaves the editor too
    }

    @Test
    public void blurredPhotoSliderSetsTheBackgroundsBlur() throws Exception {
        SquareEditorActivity activity = open();
        menuItem(activity, 0).performClick(); // background
        idle();
        // Inside the background submenu, position 0 is the blurred photo.
        menuItem(activity, 0).performClick(); // blurred photo
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        SeekBar level = (SeekBar) activity.findViewById(ResourceIds.operation_sb);
        // Progress 70 is expected to give a blur of 0.7, within 0.001.
        level.setProgress(70);
        // setProgress does not call onStopTrackingTouch, so the test calls it as the end of a drag
        // would.
        Shadows.shadowOf(level).getOnSeekBarChangeListener().onStopTrackingTouch(level);
        idle();
        assertEquals(0.7f, ((OverlayEditorGLSV) activity.helper.mSurfaceView).effectPipeline.getBlurAmount(), 0.001f);
    }

    @Test
    public void cancelLeavesWithoutSaving() throws Exception {
        SquareEditorActivity activity = open();
        activity.onBtnClick(activity.findViewById(ResourceIds.action_cancel));
        idle();
        assertTrue(activity.isFinishing());
        // Cancel must finish without starting any activity, so no file is saved.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    private static String photoShown(SquareEditorActivity activity) {
        // The photo is the first base overlay; its path shows which file is on screen.
        return ((OverlayEditorGLSV) activity.helper.mSurfaceView).baseOverlays.get(0).getImagePath();
    }

    @Test
    public void pickedAndCroppedPhotosReplaceThePhoto() throws Exception {
        SquareEditorActivity activity = open();
        String picked = jpeg(folder.newFile("second.jpg")).getAbsolutePath();

        // A cancelled result with null data must be ignored and must leave the first photo in
        // place.
        activity.onActivityResult(EditorActivity.REQ_PICK_PHOTO, Activity.RESULT_CANCELED, null);
        Intent data = new Intent().putExtra("INTENT_PATHS", new String[]{picked});
        activity.onActivityResult(EditorActivity.REQ_PICK_PHOTO, Activity.RESULT_OK, data);
        idle();
        assertEquals(picked, photoShown(activity));

        // The crop result carries no data; the editor is expected to read .crop.jpg in the cache
        // directory, so the file is written before the result arrives.
        File crop = jpeg(new File(activity.getCacheDir(), ".crop.jpg"));
        activity.onActivityResult(EditorActivity.REQ_CROP_PHOTO, Activity.RESULT_OK, null);
        idle();
        assertEquals(crop.getAbsolutePath(), photoShown(activity));
    }

    @Test
    public void randomChangesOnlyWhatTheSettingsAllow() throws Exception {
        // Only "1" is allowed for the key suffixed 101, and it is set before the editor opens.
        PreferenceHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                .putStringSet(SettingsActivity.PREF_SETTINGS_RANDOM_OPS + 101, Collections.singleton("1"));
        SquareEditorActivity activity = open();
        EffectItem effect = activity.helper.curEffect;

        menuItem(activity, 5).performClick(); // random
        idle();
        // Random must leave the effect as it was when effects are not among the allowed ops.
        assertEquals(effect, activity.helper.curEffect);
    }

    /**
     * Adds count sticker JPEGs directly to the surface, bypassing the picker, then returns to the
     * main menu.
     */
    private void addStickers(SquareEditorActivity activity, int count) throws Exception {
        String[] stickers = new String[count];
        for (int i = 0; i < count; i++) {
            stickers[i] = jpeg(folder.newFile()).getAbsolutePath();
        }
        ((OverlayEditorGLSV) activity.helper.mSurfaceView).addStickers(stickers);
        idle();
        activity.onBackPressed(); // the last sticker is selected: back to the main menu
        idle();
    }

    @Test
    public void stickerPickerOpensOnlyBelowTenStickers() throws Exception {
        SquareEditorActivity activity = open();
        // Three stickers leave room for 7 more (10 - 3) in the picker's MAX_STICKER_COUNT.
        addStickers(activity, 3);
        menuItem(activity, 6).performClick(); // sticker
        idle();
        StickerFragment picker = (StickerFragment) activity.getSupportFragmentManager().findFragmentById(ResourceIds.full_fl);
        assertEquals(7, picker.getArguments().getInt("MAX_STICKER_COUNT"));

        // Closes the picker before adding more stickers.
        activity.onBackPressed();
        idle();
        // 3 + 6 = 9 stickers, so exactly one more can be picked.
        addStickers(activity, 6);
        menuItem(activity, 6).performClick();
        idle();
        picker = (StickerFragment) activity.getSupportFragmentManager().findFragmentById(ResourceIds.full_fl);
        RecyclerView grid = (RecyclerView) picker.getChildFragmentManager() // the pager's first page
                .findFragmentByTag("android:switcher:" + ResourceIds.stickers_vp + ":0").getView().findViewById(ResourceIds.stickers_grid_rv);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick(); // the one sticker left to pick,
        grid.findViewHolderForAdapterPosition(0).itemView.performClick(); // let go again at the maximum,
        grid.findViewHolderForAdapterPosition(1).itemView.performClick(); // so another can be picked
        // No toast has appeared in this test so far; the second pick after letting go must not
        // warn about the maximum.
        assertNull(ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        idle();
        // 9 + 1 = 10 stickers: the sticker menu shows the max-sticker toast with 10 and does not
        // open the picker.
        addStickers(activity, 1);
        menuItem(activity, 6).performClick();
        idle();
        assertEquals(activity.getString(com.velsavex.corephoto.ResourceIds2.str_max_sticker, 10), ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentById(ResourceIds.full_fl));
    }

    @Test
    public void backgroundMenuOffersTheColoursAndEachPatternFolder() throws Exception {
        SquareEditorActivity activity = open();
        menuItem(activity, 0).performClick(); // background
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // blurred photo, textures, colours, then the pattern folders b..n
        assertEquals(3 + 13, ((ViewGroup) menuItem(activity, 0).getParent()).getChildCount());
        menuItem(activity, 2).performClick(); // colours
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The colours item shows the colour picker instead of a grid.
        assertTrue(activity.findViewById(ResourceIds.operation_color_picker).isShown());

        // Position 15 is the last of the 16 items.
        menuItem(activity, 15).performClick(); // the last pattern folder: n
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ((GridView) activity.findViewById(ResourceIds.ops_gv)).getAdapter().getCount()); // its one pattern
    }

    @Test
    public void pickedStickerLoadsItsArt() throws Exception {
        SquareEditorActivity activity = open();
        menuItem(activity, 6).performClick(); // sticker
        idle();
        StickerFragment picker = (StickerFragment) activity.getSupportFragmentManager().findFragmentById(ResourceIds.full_fl);
        View page = picker.getChildFragmentManager() // the pager's first page: the folder emoji
                .findFragmentByTag("android:switcher:" + ResourceIds.stickers_vp + ":0").getView();
        ((RecyclerView) page.findViewById(ResourceIds.stickers_grid_rv)).findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.getView().findViewById(ResourceIds.action_done).performClick();
        idle();
        OverlayBase sticker = ((OverlayEditorGLSV) activity.helper.mSurfaceView).selectedOverlay;
        // The selected overlay is the new sticker, loaded from the asset path with the name 2.png.
        assertEquals("thumbs/stickers/emoji/2.png", sticker.getImagePath());
        // Both origins are expected to be 120.
        assertEquals(120f, sticker.getOriginX(), 0f); // the stand-in sticker is 120x120
        assertEquals(120f, sticker.getOriginY(), 0f);
    }

    @Test
    public void textToolAddsTheTypedTextOnDone() throws Exception {
        SquareEditorActivity activity = open();
        // Menu position 7 is text; it pushes one entry onto the platform fragment back stack, not
        // the support one.
        menuItem(activity, 7).performClick(); // text
        idle();
        assertEquals(1, activity.getFragmentManager().getBackStackEntryCount());
        ((android.widget.EditText) activity.findViewById(ResourceIds.fg_editor_text_text_et)).setText("Hello");
        // Typing into the edit field updates the preview text view at once.
        assertEquals("Hello", ((android.widget.TextView) activity.findViewById(ResourceIds.fg_editor_text_text_tv)).getText().toString());

        // Searching inside full_fl finds the text editor's Done rather than the activity's own
        // action_done.
        activity.findViewById(ResourceIds.full_fl).findViewById(ResourceIds.action_done).performClick(); // the text editor's Done
        idle();
        // Done pops the text editor and selects a RotatedAlphaTextureFilter overlay whose path is
        // the typed text.
        assertEquals(0, activity.getFragmentManager().getBackStackEntryCount());
        assertEquals("Hello", ((com.velsavex.corephoto.gl.filter.RotatedAlphaTextureFilter)
                ((OverlayEditorGLSV) activity.helper.mSurfaceView).selectedOverlay).getPath());
    }
}
