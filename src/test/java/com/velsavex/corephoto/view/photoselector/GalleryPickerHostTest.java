/*
 * Runs MultiPhotoSelectorActivity through each of its intent actions. The collage pick groups
 * MediaStore rows by album and hands the chosen paths to a collage editor. Other tests cover the
 * same pick opened on one folder, a single pick that goes through the system gallery, and the
 * maximum and minimum counts. Media answers fixed rows for the media authority. The helpers open
 * the activity, find its picker fragment, and tap a photo straight through the fragment's click
 * listener, so a selection needs no loaded grid.
 */
package com.velsavex.corephoto.view.photoselector;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.view.album.model.PhotoEntry;
import com.velsavex.photolib.CollageFEditorActivity;
import com.velsavex.photolib.CollageSEditorActivity;
import com.velsavex.photolib.MultiPhotoSelectorActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryPickerHostTest {

    /** The device's MediaStore with two albums: Camera (photos 1, 2) and Download (photo 3). */
    public static class Media extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor uses the caller's projection, so each row's values must line up with the
            // columns the picker asks for, in that order.
            MatrixCursor cursor = new MatrixCursor(projection);
            // A URI ending in media is the album listing; any other URI is read as a single photo
            // id, and its path is returned.
            if (uri.getLastPathSegment().equals("media")) {
                cursor.addRow(new Object[]{1L, "Camera", 10, 0});
                cursor.addRow(new Object[]{2L, "Camera", 10, 0});
                cursor.addRow(new Object[]{3L, "Download", 20, 0});
            } else {
                String id = uri.getLastPathSegment();
                // Photo 3 lives under Download and the other photos under DCIM, matching their
                // album rows.
                cursor.addRow(new Object[]{(id.equals("3") ? "/sdcard/Download/" : "/sdcard/DCIM/") + id + ".jpg"});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static MultiPhotoSelectorActivity open(Intent intent) {
        return Robolectric.buildActivity(MultiPhotoSelectorActivity.class, intent).setup().get();
    }

    private static MultiPhotoSelectorFragment picker(MultiPhotoSelectorActivity host) {
        // The fragment is looked up by its container id, so setup must already have committed it.
        return (MultiPhotoSelectorFragment) host.getFragmentManager().findFragmentById(ResourceIds.container);
    }

    private static void tapPhoto(MultiPhotoSelectorActivity host, String path) {
        // An inflated item view carries the PhotoEntry tag that the listener reads; only filePath
        // is filled in.
        View item = View.inflate(host, LayoutIds.item_selector_photo, null);
        PhotoEntry entry = new PhotoEntry();
        entry.filePath = path;
        item.setTag(entry);
        // Calling the listener directly skips the grid and the provider, so the tests that use
        // this helper register no Media provider.
        picker(host).onImageClickListener.onClick(item);
    }

    @Test
    public void listsTheDevicePhotosByAlbumAndHandsOnTheirPaths() {
        // Media is registered for the media authority before the activity starts, so the
        // activity's first query reaches it.
        Robolectric.setupContentProvider(Media.class, "media");
        MultiPhotoSelectorActivity host = open(new Intent("ACTION_MULTIPLE_PICK_FOR_COLLAGE"));
        RecyclerView grid = (RecyclerView) host.findViewById(ResourceIds.photo_grid_rv);
        shadowOf(Looper.getMainLooper()).idle();
        // Two album tiles are expected, one for Camera and one for Download.
        assertEquals(2, grid.getChildCount());

        // Tapping the first tile opens the Camera album and sets the title, and that album's
        // second child is photo 2.
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Camera", host.getTitle().toString());
        grid.getChildAt(1).performClick();
        host.findViewById(ResourceIds.btn_free_collage).performClick();

        // Free collage opens CollageFEditorActivity with only the tapped photo, whose path comes
        // from the per-photo query.
        Intent editor = shadowOf(host).getNextStartedActivity();
        assertEquals(CollageFEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertArrayEquals(new String[]{"/sdcard/DCIM/2.jpg"}, editor.getStringArrayExtra("INTENT_PATHS"));
    }

    @Test
    public void collageFromAFolderOpensOnThatFoldersPhotos() {
        Robolectric.setupContentProvider(Media.class, "media");
        // ACTION_SPECIFIC_FOLDER opens straight into that folder's album, which holds one photo.
        MultiPhotoSelectorActivity host = open(new Intent("ACTION_MULTIPLE_PICK_FOR_COLLAGE")
                .putExtra("ACTION_SPECIFIC_FOLDER", "/sdcard/Download"));
        RecyclerView grid = (RecyclerView) host.findViewById(ResourceIds.photo_grid_rv);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Download", host.getTitle().toString());
        assertEquals(1, grid.getChildCount());
        grid.getChildAt(0).performClick();
        host.findViewById(ResourceIds.btn_grid_collage).performClick();
        assertArrayEquals(new String[]{"/sdcard/Download/3.jpg"}, shadowOf(host).getNextStartedActivity().getStringArrayExtra("INTENT_PATHS"));
    }

    @Test
    public void singlePickFromAGalleryAppReturnsItsPath() {
        MultiPhotoSelectorActivity host = open(new Intent("ACTION_PICK"));

        // The gallery header starts a GET_CONTENT intent. The file URI sent back must come out as
        // its absolute path in the result, and the activity must finish.
        host.findViewById(ResourceIds.header_gallery).performClick();
        Intent pick = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File("/sdcard/DCIM/a.jpg");
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertArrayEquals(new String[]{photo.getAbsolutePath()},
                shadowOf(host).getResultIntent().getStringArrayExtra("INTENT_PATHS"));
        assertTrue(host.isFinishing());
    }

    @Test
    public void tapBeyondTheMaximumIsRefused() {
        // With a maximum of 1, the second tap is refused with a toast, and the selection keeps the
        // first photo.
        MultiPhotoSelectorActivity host = open(new Intent("ACTION_MULTIPLE_PICK").putExtra("INTENT_MULTIPLE_PICK_MAX_NUM", 1));

        tapPhoto(host, "/sdcard/a.jpg");
        tapPhoto(host, "/sdcard/b.jpg");

        assertEquals(1, picker(host).getSelectedImageModelList().size());
        assertEquals("You can select up to 1 photos.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collageNeedsTheMinimumThenOpensTheChosenEditor() {
        MultiPhotoSelectorActivity host = open(new Intent("ACTION_MULTIPLE_PICK_FOR_COLLAGE").putExtra("INTENT_MULTIPLE_PICK_MIN_NUM", 2));
        tapPhoto(host, "/sdcard/a.jpg");

        // With one of the two required photos, the grid collage button only shows the toast, and
        // the activity stays open.
        host.findViewById(ResourceIds.btn_grid_collage).performClick();
        assertEquals("Please select at least 2 photos.", ShadowToast.getTextOfLatestToast());
        assertFalse(host.isFinishing());

        tapPhoto(host, "/sdcard/b.jpg");
        // The curve collage button opens CollageSEditorActivity with both paths in the order they
        // were tapped.
        host.findViewById(ResourceIds.btn_curve_collage).performClick();

        Intent editor = shadowOf(host).getNextStartedActivity();
        assertEquals(CollageSEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertArrayEquals(new String[]{"/sdcard/a.jpg", "/sdcard/b.jpg"}, editor.getStringArrayExtra("INTENT_PATHS"));
    }
}
