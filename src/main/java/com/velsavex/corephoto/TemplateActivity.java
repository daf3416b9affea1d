/*
 * Lists collage templates by photo count and sends the chosen one, with the picked photos, to an
 * editor screen. For each count from 1 to 15, onCreate asks EffectListBuilder for layouts and
 * flattens them into a grid list (type 1) and a classic list (type 2). Each list is shown in its
 * own paged view, and the tabs show one at a time. A tap stores the layout type and per-count
 * index in pickedType and pickedIndex, then opens the multi photo picker for exactly that many
 * photos. onActivityResult reads those two fields back to start the editor, so a tap must come
 * before the result.
 */
package com.velsavex.corephoto;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.corephoto.util.EffectListBuilder;
import com.velsavex.corephoto.view.gallery.ItemPagerAdapter;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

/** Collage templates: grid layouts (type 1) and classic curve layouts (type 2) by photo count, a page of 9 each. */
public class TemplateActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {
    /**
     * Templates per pager page, handed to each ItemPagerAdapter.
     */
    public static final int PAGE_SIZE = 9;
    /**
     * Photo counts run from 1 up to and including this value.
     */
    private static final int MAX_PHOTOS = 15;
    private static final int REQ_PICK = 1;
    /**
     * Template objects in ascending photo count, so a pager position is a flat index across all
     * counts; the classic list below is built the same way.
     */
    private final List gridTemplates = new ArrayList();
    private final List classicTemplates = new ArrayList();
    /**
     * Set by onTemplateClick and read in onActivityResult after the picker returns; pickedIndex is
     * the index within its photo count, not the flat position.
     */
    private int pickedType;
    private int pickedIndex;

    /** One template: its layout, the number of photos it takes and its index among the layouts of that count. */
    public static class Template {
        public final EffectItem item;
        public final int photoCount;
        public final int index;

        Template(EffectItem item, int photoCount, int index) {
            this.item = item;
            this.photoCount = photoCount;
            this.index = index;
        }
    }

    /**
     * The screen that onActivityResult starts for a picked layout type, 1 for grid or 2 for
     * classic.
     */
    protected Class getActivityClass(int type) {
        return null;
    }

    /**
     * Called once at the end of onCreate; empty here.
     */
    protected void initAdv() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_template);
        AppUtils.getInstance(this);
        setSupportActionBar((Toolbar) findViewById(ResourceIds.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Counts go in ascending order: if count 1 yields two grid layouts and count 2 yields
        // three, grid position 3 is count 2, index 1.
        for (int count = 1; count <= MAX_PHOTOS; count++) {
            addTemplates(gridTemplates, EffectListBuilder.effectsForStage(count), count);
            addTemplates(classicTemplates, EffectListBuilder.stageEffects(count), count);
        }
        // Layout types 1 and 2 here are the same values that getTemplates and onTemplateClick use
        // to choose a list.
        setupPager(ResourceIds.layout_grid_vp, ResourceIds.indicator_grid, gridTemplates.size(), 1);
        setupPager(ResourceIds.layout_classic_vp, ResourceIds.indicator_curve, classicTemplates.size(), 2);
        TabLayout tabs = (TabLayout) findViewById(ResourceIds.material_tabs);
        tabs.addTab(tabs.newTab().setText(ResourceIds2.label_grid));
        tabs.addTab(tabs.newTab().setText(ResourceIds2.label_curve));
        tabs.setOnTabSelectedListener(this);
        // The listener is attached after the tabs exist, so the first tab's visibility is applied
        // by a direct call.
        onTabSelected(tabs.getTabAt(0));
        initAdv();
    }

    /**
     * Appends one Template per item, tagging it with the count and with its position i within that
     * count's items.
     */
    private static void addTemplates(List templates, List items, int count) {
        for (int i = 0; i < items.size(); i++) {
            templates.add(new Template((EffectItem) items.get(i), count, i));
        }
    }

    private void setupPager(int pagerId, int indicatorId, int itemCount, int layoutType) {
        ViewPager pager = (ViewPager) findViewById(pagerId);
        pager.setAdapter(new ItemPagerAdapter(getSupportFragmentManager(), itemCount, layoutType, PAGE_SIZE));
        ((CirclePageIndicator) findViewById(indicatorId)).setViewPager(pager);
    }

    /**
     * Any type other than 1 gives the classic list.
     */
    public List getTemplates(int layoutType) {
        return layoutType == 1 ? gridTemplates : classicTemplates;
    }

    /** Opens the picker for the template's photo count; the editor follows in onActivityResult. */
    public void onTemplateClick(int layoutType, int position) {
        // position is the flat index into the list for layoutType.
        Template template = (Template) getTemplates(layoutType).get(position);
        pickedType = layoutType;
        pickedIndex = template.index;
        try {
            // The picker class name comes from a string resource and is loaded by name; if the
            // class is not found, only the stack trace is printed, and pickedType and pickedIndex
            // are already updated.
            Intent intent = new Intent(this, Class.forName(getString(ResourceIds2.activity_multi_photo_selector)));
            intent.setAction("ACTION_MULTIPLE_PICK");
            // Equal maximum and minimum ask for exactly photoCount photos.
            intent.putExtra("INTENT_MULTIPLE_PICK_MAX_NUM", template.photoCount);
            intent.putExtra("INTENT_MULTIPLE_PICK_MIN_NUM", template.photoCount);
            startActivityForResult(intent, REQ_PICK);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a null result or another request code starts nothing.
        if (requestCode == REQ_PICK && resultCode == RESULT_OK && data != null) {
            Intent intent = new Intent(this, getActivityClass(pickedType));
            intent.putExtra("INTENT_PATHS", data.getStringArrayExtra("INTENT_PATHS"));
            // The editor gets the picker's paths and the template's index within its photo count.
            intent.putExtra("INTENT_TEMPLATE_INDEX", pickedIndex);
            startActivity(intent);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 shows the grid pager and indicator; any other tab shows the classic pair.
        int grid = tab.getPosition() == 0 ? View.VISIBLE : View.GONE;
        int classic = tab.getPosition() == 0 ? View.GONE : View.VISIBLE;
        findViewById(ResourceIds.layout_grid_vp).setVisibility(grid);
        findViewById(ResourceIds.indicator_grid).setVisibility(grid);
        findViewById(ResourceIds.layout_classic_vp).setVisibility(classic);
        findViewById(ResourceIds.indicator_curve).setVisibility(classic);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
