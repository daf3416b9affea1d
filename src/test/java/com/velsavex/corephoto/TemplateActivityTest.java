/*
 * Tests the template chooser. Picking a grid template must open the multi-photo picker for exactly
 * that template's photo count, and the picker's result must go on to the collage editor with the
 * chosen layout's index. The grid pager's page count is computed from EffectListBuilder's
 * per-count lists, nine cells per page. A second test checks that switching tabs swaps the grid
 * pager for the classic one.
 */
package com.velsavex.corephoto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.velsavex.corephoto.util.EffectListBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplateActivityTest {

    @Test
    public void gridTemplateOpensThePickerForItsCountThenTheEditorOnThatLayout() {
        TemplateActivity templates = Robolectric.buildActivity(com.velsavex.photolib.TemplateActivity.class).setup().get();
        // Idling lets the pager's adapter and first page fragment attach before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) templates.findViewById(ResourceIds.layout_grid_vp);
        int gridCount = 0;
        // Adds up the templates for photo counts 1 to 15, which together make the grid pager's
        // items.
        for (int count = 1; count <= 15; count++) {
            gridCount += EffectListBuilder.effectsForStage(count).size();
        }
        // Ceiling division by nine cells per page. For example, 20 templates give (20+8)/9 = 3
        // pages.
        assertEquals((gridCount + 8) / 9, pager.getAdapter().getCount());

        // Position firstOfTwo is the first two-photo template, so firstOfTwo + 1 is the second
        // one. This assumes it still falls on the first page.
        int firstOfTwo = EffectListBuilder.effectsForStage(1).size();
        // The fragment is found by the tag FragmentPagerAdapter gives it, "android:switcher:" plus
        // the pager id and position 0.
        View firstPage = templates.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":0").getView();
        GridView page = (GridView) firstPage.findViewById(ResourceIds.grid_gallery);
        page.performItemClick(page.getChildAt(firstOfTwo + 1), firstOfTwo + 1, 0);

        Intent pick = shadowOf(templates).getNextStartedActivity();
        assertEquals(com.velsavex.photolib.MultiPhotoSelectorActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("ACTION_MULTIPLE_PICK", pick.getAction());
        // Both maximum and minimum are 2, so the picker asks for exactly the template's count.
        assertEquals(2, pick.getIntExtra("INTENT_MULTIPLE_PICK_MAX_NUM", 0));
        assertEquals(2, pick.getIntExtra("INTENT_MULTIPLE_PICK_MIN_NUM", 0));
        String[] paths = {"/sdcard/a.jpg", "/sdcard/b.jpg"};
        // The picker's OK result, carrying two paths, must start the editor at once.
        shadowOf(templates).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("INTENT_PATHS", paths));

        Intent editor = shadowOf(templates).getNextStartedActivity();
        assertEquals(com.velsavex.photolib.CollageDEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertArrayEquals(paths, editor.getStringArrayExtra("INTENT_PATHS"));
        // Index 1 is the clicked template's place within the two-photo group.
        assertEquals(1, editor.getIntExtra("INTENT_TEMPLATE_INDEX", -1));
    }

    @Test
    public void classicTabShowsTheCurveTemplates() {
        TemplateActivity templates = Robolectric.buildActivity(com.velsavex.photolib.TemplateActivity.class).setup().get();

        ((TabLayout) templates.findViewById(ResourceIds.material_tabs)).getTabAt(1).select();

        // Selecting tab 1 hides the grid pager and shows the classic pager together with its curve
        // indicator.
        assertEquals(View.GONE, templates.findViewById(ResourceIds.layout_grid_vp).getVisibility());
        assertEquals(View.VISIBLE, templates.findViewById(ResourceIds.layout_classic_vp).getVisibility());
        assertEquals(View.VISIBLE, templates.findViewById(ResourceIds.indicator_curve).getVisibility());
    }
}
