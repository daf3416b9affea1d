package com.velsavex.corephoto.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.render.view.BaseOverlayGLView;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.photolib.CollageDEditorActivity;
import com.velsavex.photolib.CollageFEditorActivity;
import com.velsavex.photolib.CollageSEditorActivity;
import com.velsavex.photolib.PhotoPreviewActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the shape collage's mask is an ALPHA_8 bitmap
public class CollageEditorsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Opens the collage editor as the picker does: INTENT_PATHS holds the picked photos. */
    private <T extends EditorActivity> T open(Class<T> type) throws Exception {
        String[] paths = new String[3];
        for (int i = 0; i < paths.length; i++) {
            File photo = folder.newFile("photo" + i + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(60 + 10 * i, 40, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths[i] = photo.getAbsolutePath();
        }
        T activity = Robolectric.buildActivity(type, new Intent().putExtra("INTENT_PATHS", paths)).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void doneSavesJpegAndOpensPreview(EditorActivity activity) {
        activity.onBtnClick(activity.findViewById(ResourceIds.action_done));
        idle();
        Intent next = Shadows.shadowOf((Activity) activity).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("INTENT_OUT_PATH"));
        assertTrue(saved.length() > 0);
        assertEquals(AppUtils.getInstance().getSaveDirectory(), saved.getParentFile());
    }

    private static BaseOverlayGLView view(EditorActivity activity) {
        return (BaseOverlayGLView) activity.helper.mSurfaceView;
    }

    @Test
    public void gridCollageFillsItsCellsAndSaves() throws Exception {
        CollageDEditorActivity activity = open(CollageDEditorActivity.class);
        assertEquals(3, view(activity).baseOverlays.size());
        assertEquals(0, view(activity).getNumOfEmptyOverlays());
        doneSavesJpegAndOpensPreview(activity);
    }

    @Test
    public void shapeCollageSaves() throws Exception {
        doneSavesJpegAndOpensPreview(open(CollageSEditorActivity.class));
    }

    @Test
    public void freeCollageSaves() throws Exception {
        doneSavesJpegAndOpensPreview(open(CollageFEditorActivity.class));
    }
}
