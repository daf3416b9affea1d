/*
 * Tests that crop a real JPEG written to a temporary folder and decode the output to check its
 * size. Three intent shapes are covered. An input path with an output path returns RESULT_OK and
 * finishes. A one-element path array behaves the same way. An input path alone saves to the app's
 * save folder and opens the preview, and the preview's result decides whether the crop screen
 * finishes. writeJpeg is also used by the preview tests.
 */
package com.velsavex.corephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.velsavex.corephoto.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PhotoCropActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Creates a bitmap of the given size, fills it with a single opaque colour, saves it as a
     * quality-90 JPEG and returns the same file so the caller can pass it straight on. Only the
     * size matters to the crop checks.
     */
    static File writeJpeg(File file, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void squareCropOfEditorPhotoWritesSquareJpeg() throws Exception {
        File in = writeJpeg(folder.newFile("in.jpg"), 400, 300);
        // With an output path in the intent, the activity writes there and returns a result
        // instead of opening the preview.
        File out = new File(folder.getRoot(), ".crop.jpg");
        Intent intent = new Intent().putExtra("INTENT_IN_PATH", in.getAbsolutePath())
                .putExtra("INTENT_OUT_PATH", out.getAbsolutePath());
        PhotoCropActivity activity = Robolectric.buildActivity(com.velsavex.photolib.PhotoCropActivity.class, intent).setup().get();

        // On a 400x300 photo, a 1:1 ratio keeps the shorter edge, so the square is 300x300.
        activity.onRatioClick(activity.findViewById(ResourceIds.r1_1_iv));
        activity.onBtnClick(activity.findViewById(ResourceIds.action_done));

        Bitmap saved = BitmapFactory.decodeFile(out.getAbsolutePath());
        assertEquals(300, saved.getWidth());
        assertEquals(300, saved.getHeight());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rotateThenCropOfPathsPhotoKeepsRotatedSize() throws Exception {
        File in = writeJpeg(folder.newFile("in.jpg"), 400, 300);
        File out = new File(folder.getRoot(), "out.jpg");
        Intent intent = new Intent().putExtra("INTENT_PATHS", new String[]{in.getAbsolutePath()})
                .putExtra("INTENT_OUT_PATH", out.getAbsolutePath());
        PhotoCropActivity activity = Robolectric.buildActivity(com.velsavex.photolib.PhotoCropActivity.class, intent).setup().get();

        // Rotating first turns 400x300 into 300x400, and 3:4 fits that exactly, so the whole
        // rotated photo is kept at 300 wide and 400 high.
        activity.onBtnClick(activity.findViewById(ResourceIds.action_rotate));
        activity.onRatioClick(activity.findViewById(ResourceIds.r3_4_iv));
        activity.onBtnClick(activity.findViewById(ResourceIds.action_done));

        Bitmap saved = BitmapFactory.decodeFile(out.getAbsolutePath());
        assertEquals(300, saved.getWidth());
        assertEquals(400, saved.getHeight());
    }

    @Test
    public void standaloneCropSavesToTheSaveFolderAndOpensThePreview() throws Exception {
        File in = writeJpeg(folder.newFile("in.jpg"), 400, 300);
        ActivityController<com.velsavex.photolib.PhotoCropActivity> crop = Robolectric.buildActivity(
                com.velsavex.photolib.PhotoCropActivity.class, new Intent().putExtra("INTENT_IN_PATH", in.getAbsolutePath()));
        PhotoCropActivity activity = crop.setup().get();

        // On 400x300, 16:9 keeps the full width of 400 and cuts the height to 400*9/16 = 225.
        activity.onRatioClick(activity.findViewById(ResourceIds.r16_9_iv));
        activity.onBtnClick(activity.findViewById(ResourceIds.action_done));

        Intent preview = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.velsavex.photolib.PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        File saved = new File(preview.getStringExtra("INTENT_OUT_PATH"));
        // With no output path, the file goes into AppUtils' save directory, and that path reaches
        // the preview as INTENT_OUT_PATH.
        assertEquals(AppUtils.getInstance().getSaveDirectory(), saved.getParentFile());
        Bitmap bitmap = BitmapFactory.decodeFile(saved.getAbsolutePath());
        assertEquals(400, bitmap.getWidth());
        assertEquals(225, bitmap.getHeight());

        // back from the preview without finishing: Done saves and previews again
        crop.pause().stop();
        // A cancelled result with no data must leave the crop screen open, so Done works again.
        Shadows.shadowOf(activity).receiveResult(preview, Activity.RESULT_CANCELED, null);
        crop.restart().resume();
        activity.onBtnClick(activity.findViewById(ResourceIds.action_done));
        preview = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.velsavex.photolib.PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());

        // the preview's home button finishes the chain back to home
        Shadows.shadowOf(activity).receiveResult(preview, Activity.RESULT_OK, new Intent().putExtra("INTENT_DONE_TO_FINISH", true));
        assertTrue(activity.isFinishing());
        assertTrue(Shadows.shadowOf(activity).getResultIntent().getBooleanExtra("INTENT_DONE_TO_FINISH", false));
    }
}
