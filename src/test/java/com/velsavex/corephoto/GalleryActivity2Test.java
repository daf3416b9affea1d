/*
 * Robolectric tests of the gallery and photo viewer activities that run against the app's real
 * save folder. Before each test the folder is emptied and the static refresh flag is cleared. The
 * test then writes three small JPEGs and a text file, builds an activity, drives clicks or menu
 * items, and checks the started intents, the files on disk and the flag. The gallery is built from
 * GalleryActivity and the viewer from PhotoActivity, and the results are assigned to
 * GalleryActivity2 and PhotoViewerActivity variables, which compiles only if those are supertypes.
 */
package com.velsavex.corephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.photolib.GalleryActivity;
import com.velsavex.photolib.MultiPhotoSelectorActivity;
import com.velsavex.photolib.PhotoActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivity2Test {
    private File saveDir;

    /**
     * Runs before every test; shouldRefresh is static, so a value set by one test would carry into
     * the next one.
     */
    @Before
    public void emptySaveFolder() {
        GalleryActivity2.shouldRefresh = false;
        saveDir = AppUtils.getInstance(RuntimeEnvironment.getApplication()).getSaveDirectory();
        // Only direct entries of the folder are deleted.
        for (File file : saveDir.listFiles()) {
            file.delete();
        }
    }

    /**
     * The names differ in one digit only, so files[2] sorts as the newest; notes.txt is a non-JPEG
     * that the gallery list must leave out.
     */
    private File[] saveThree() throws Exception {
        File[] files = new File[3];
        for (int i = 0; i < 3; i++) {
            files[i] = PhotoCropActivityTest.writeJpeg(new File(saveDir, "2024010" + (i + 1) + "_120000.jpg"), 8, 8);
        }
        new File(saveDir, "notes.txt").createNewFile();
        return files;
    }

    private static int menuSize(GalleryActivity2 gallery) {
        // Idles the main looper so that queued work, such as a menu rebuild, has run before the
        // menu is counted.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) gallery.findViewById(ResourceIds.toolbar)).getMenu().size();
    }

    @Test
    public void listsSavedJpegsNewestFirst() throws Exception {
        File[] files = saveThree();

        GalleryActivity2 gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();

        // Newest first, files[2] leads and the text file is absent; with photos present the
        // toolbar shows two menu items.
        assertEquals(Arrays.asList(files[2], files[1], files[0]), gallery.filesWithAd);
        assertEquals(2, menuSize(gallery));

        // Position 1 of that list is files[1], so the viewer must be started with that file.
        gallery.photoGv.performItemClick(null, 1, 1);
        Intent viewer = shadowOf(gallery).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(files[1], viewer.getSerializableExtra("INTENT_FILE"));

        // The collage item opens the multi-photo picker in collage mode, limited to the save
        // folder.
        gallery.onOptionsItemSelected(new RoboMenuItem(ResourceIds.menu_collage));
        Intent picker = shadowOf(gallery).getNextStartedActivity();
        assertEquals(MultiPhotoSelectorActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("ACTION_MULTIPLE_PICK_FOR_COLLAGE", picker.getAction());
        assertEquals(saveDir.getAbsolutePath(), picker.getStringExtra("ACTION_SPECIFIC_FOLDER"));
    }

    @Test
    public void emptyFolderListsNothingAndOffersNoMenu() {
        GalleryActivity2 gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();

        // With no photos the list is empty, the toolbar has no items, and row1_ll is shown.
        assertTrue(gallery.filesWithAd.isEmpty());
        assertEquals(0, menuSize(gallery));
        assertEquals(View.VISIBLE, gallery.findViewById(ResourceIds.row1_ll).getVisibility());

        // The camera button starts the activity named by a string resource and finishes the
        // gallery.
        gallery.onBtnClick(gallery.findViewById(ResourceIds.btn_gallery_camera));
        assertEquals(gallery.getString(ResourceIds2.activity_gallery_camera),
                shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void viewerOpensOnThePhotoAndDeletesIt() throws Exception {
        File[] files = saveThree();
        // The position and the file are passed together, and the pager must open on page 1.
        Intent intent = new Intent().putExtra("INTENT_POSITION", 1).putExtra("INTENT_FILE", files[1]);
        PhotoViewerActivity viewer = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        assertEquals(1, ((ViewPager) viewer.findViewById(ResourceIds.photos_pager)).getCurrentItem());

        // Delete asks for confirmation; the positive button confirms it, and idling lets the
        // posted work finish before the checks.
        viewer.onOptionsItemSelected(new RoboMenuItem(ResourceIds.btn_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(files[1].exists());
        // Two of the three JPEGs remain, the viewer closes, and shouldRefresh tells the gallery to
        // reload.
        assertEquals(2, AppUtils.listFilesWithSuffix(saveDir, ".jpg").size());
        assertTrue(viewer.isFinishing());
        assertTrue(GalleryActivity2.shouldRefresh);
    }

    @Test
    public void viewerAfterEditShowsOnlyThatPhotoAndSetsItAs() throws Exception {
        File[] files = saveThree();
        // After an edit the viewer shows only the given file, so the pager has a single page.
        PhotoViewerActivity viewer = Robolectric.buildActivity(PhotoActivity.class,
                new Intent().putExtra("INTENT_FILE", files[2]).putExtra("INTENT_IS_AFTER_EDIT", true)).setup().get();
        assertEquals(1, ((ViewPager) viewer.findViewById(ResourceIds.photos_pager)).getAdapter().getCount());

        viewer.onOptionsItemSelected(new RoboMenuItem(ResourceIds.btn_set_as));

        // The started intent wraps the real one in EXTRA_INTENT, which must be ACTION_ATTACH_DATA
        // for the file's uri.
        Intent setAs = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals(Uri.fromFile(files[2]), setAs.getData());
    }

    @Test
    public void viewerEditsThePhotoInPlaceAndReloadsIt() throws Exception {
        File[] files = saveThree();
        PhotoViewerActivity viewer = Robolectric.buildActivity(PhotoActivity.class,
                new Intent().putExtra("INTENT_FILE", files[0])).setup().get();

        // The editor is started with an output path equal to the input file, so the edit
        // overwrites it.
        viewer.onBtnClick(viewer.findViewById(ResourceIds.btn_editor_default));

        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals(viewer.getString(com.velsavex.photolib.R.string.activity_photo_editor), edit.getComponent().getClassName());
        assertEquals(files[0].getAbsolutePath(), edit.getStringExtra("INTENT_OUT_PATH"));
        // A RESULT_OK from the editor must mark the gallery for refresh.
        shadowOf(viewer).receiveResult(edit, Activity.RESULT_OK, new Intent());
        assertTrue(GalleryActivity2.shouldRefresh);
    }

    @Test
    public void viewerKeepsThePhotoWhenDeleteIsCancelled() throws Exception {
        File[] files = saveThree();
        PhotoViewerActivity viewer = Robolectric.buildActivity(PhotoActivity.class,
                new Intent().putExtra("INTENT_FILE", files[0])).setup().get();

        viewer.onOptionsItemSelected(new RoboMenuItem(ResourceIds.btn_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After the negative button and an idle, the file still exists and the viewer stays open.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(files[0].exists());
        assertFalse(viewer.isFinishing());
    }
}
