package com.velsavex.corephoto.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.photolib.PhotoPreviewActivity;
import com.velsavex.squarephoto.SquareEditorActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SquareEditorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private SquareEditorActivity open() throws Exception {
        File photo = folder.newFile("photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent().putExtra("INTENT_PATHS", new String[]{photo.getAbsolutePath()});
        SquareEditorActivity activity = Robolectric.buildActivity(SquareEditorActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The menu bar's item of the given position (menus_ll holds a scroll view of the menu items). */
    private static View menuItem(SquareEditorActivity activity, int position) {
        ViewGroup menus = (ViewGroup) activity.findViewById(ResourceIds.menus_ll);
        ViewGroup scroll = (ViewGroup) menus.getChildAt(menus.getChildCount() - 1);
        return ((ViewGroup) scroll.getChildAt(0)).getChildAt(position);
    }

    @Test
    public void effectFromMenuThenDoneSavesJpegAndOpensPreview() throws Exception {
        SquareEditorActivity activity = open();
        EffectItem before = activity.helper.curEffect;

        menuItem(activity, 2).performClick(); // effect
        idle();
        GridView grid = (GridView) activity.findViewById(ResourceIds.ops_gv);
        grid.performItemClick(null, 3, 3);
        idle();
        assertNotSame(before, activity.helper.curEffect);

        activity.onBtnClick(activity.findViewById(ResourceIds.action_done));
        idle();

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("INTENT_OUT_PATH"));
        assertTrue(saved.length() > 0);
        assertEquals(AppUtils.getInstance().getSaveDirectory(), saved.getParentFile());
    }

    @Test
    public void cancelLeavesWithoutSaving() throws Exception {
        SquareEditorActivity activity = open();
        activity.onBtnClick(activity.findViewById(ResourceIds.action_cancel));
        idle();
        assertTrue(activity.isFinishing());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
