/*
 * Camera controller for collage capture: it uses a BorderCaptureRenderer as the surface and adds a
 * grid layout choice, border width and radius sliders, and a background that is either a solid
 * color or a pattern. Buttons open panels through animation listeners that run after the current
 * panel is dismissed, and onOperationClick and onProgressChanged read picks according to
 * curOpType. The chosen grid index is saved to preferences and restored in initHelper. Random mode
 * rerolls the grid and the background here, then lets the base class reroll the effect and push
 * curEffect with curGrid to the renderer.
 */
package com.velsavex.corephoto.collage;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.SettingsActivity;
import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.camera.ui.BaseCameraHelper2;
import com.velsavex.corephoto.render.BorderCaptureRenderer;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.util.EffectListBuilder;
import com.velsavex.corephoto.util.ItemFactory;
import com.velsavex.corephoto.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class CollageCameraUi extends BaseCameraHelper2 {
    /**
     * The same type that GridAnimListener passes to showOperationGrid, so grid picks arrive in
     * onOperationClick with this curOpType.
     */
    private static final int OP_TYPE_GRID = 101;
    private static final String OP_VALUE_BG = "11";
    private static final String OP_VALUE_GRID = "10";
    /**
     * These submenu item indices are set in loadSubMenus and switched on in onOperationClick.
     */
    protected static final int OP_TYPE_BORDER_WIDTH = 501;
    protected static final int OP_TYPE_BORDER_RADIUS = 502;
    protected static final int OP_TYPE_BG_PATTERN = 503;
    protected static final int OP_TYPE_BG_COLOR = 504;
    /**
     * Slider types opened by the border width and radius listeners and checked in
     * onProgressChanged.
     */
    private static final int TYPE_BG_BORDER_WIDTH = 201;
    private static final int TYPE_BG_BORDER_RADIUS = 202;
    
    /**
     * Every effect from EffectListBuilder.allEffects, offered as a grid choice.
     */
    List grids;

    EffectItem curGrid;
    List patterns;

    List subMenus;

    public CollageCameraUi(BaseCameraActivity abstractCameraActivity) {
        super(abstractCameraActivity);
    }

    @Override
    protected void createSurfaceView() {
        mSurfaceView = new BorderCaptureRenderer(activity, this);
    }


    @Override
    protected void initHelper() {
        super.initHelper();
        enableEffectBannerOp = false;
        this.patterns = ItemFactory.loadPatterns(activity);
        this.subMenus = loadSubMenus();
        this.grids = EffectListBuilder.allEffects();
        // The default is 27; a saved or default index past the end of the list falls back to 0, so
        // with 20 grids the default becomes 0.
        int gridIndex = PreferenceHelper.peekInstance().getInt("PREF_COLLAGE_CAMERA_GRID_ID", 27);
        if(gridIndex >= this.grids.size()) {
            gridIndex = 0;
        }
        this.curGrid = (EffectItem) this.grids.get(gridIndex);
    }

    /**
     * List order sets each item's position in the submenu, but onOperationClick acts on the
     * IndexedItem index, not the position.
     */
    private List loadSubMenus() {
        List subMenus = new ArrayList();
        subMenus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_width), "thumbs/menus/menu_border_width.png", 501));
        subMenus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_radius), "thumbs/menus/menu_border_radius.png",  502));
        subMenus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_color), "thumbs/menus/menu_color.png",504));
        subMenus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_pattern), "thumbs/menus/menu_bg.png", 503));
        return subMenus;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        activity.findViewById(ResourceIds.camera_r1_btn).setVisibility(View.VISIBLE);
        toolbarView.findViewById(ResourceIds.camera_resolution_btn).setVisibility(View.VISIBLE);
    }


    @Override
    public void onImageReady(Bitmap bitmap) {
        // A null bitmap hides the busy layer and, if PREF_CAPTURE_N is on (default true), captures
        // again, first rerolling the effect when PREF_RANDOM_EFFECT is on and effects is
        // non-empty.
        if (bitmap == null) {
            hideBusyLayer();
            final PreferenceHelper perfHelper = PreferenceHelper.peekInstance();
            if (perfHelper.getBoolean("PREF_CAPTURE_N", true)) {
                if (perfHelper.getBoolean("PREF_RANDOM_EFFECT", false)) {
                    if (effects.size() > 0) {
                        curEffect = getRandomOperation(effects);
                    }
                    updateOperations();
                }
                capturePicture();
            }
        } else {
            // A real image goes to the parent's handling, then the renderer's capture index is
            // reset.
            super.onImageReady(bitmap);
            ((BorderCaptureRenderer) mSurfaceView).resetCaptureIndex();
        }
    }

    @Override
    public void onActivityResume() {
        // Each resume resets the capture index and reloads the random option set from settings.
        super.onActivityResume();
        ((BorderCaptureRenderer) mSurfaceView).resetCaptureIndex();

        randomOpsSet = SettingsActivity.getRandomOpsValueSet(3, activity);
    }

    @Override
    public void onBtnClick(int actionId) {
        if (actionId == ResourceIds.camera_r1_btn) {
            dismissViewModal(new GridAnimListener(this));
        } else if (actionId == ResourceIds.camera_frame_btn) {
            dismissViewModal(new SubMenuAnimListener(this));
        } else {
            super.onBtnClick(actionId);
        }
    }

    @Override
    public void onOperationClick(int index) {
        // Pattern picks (type 7) send 16777216 + index to setBackground, while colors are masked
        // to the low 24 bits and so stay below 16777216; pattern 3 becomes 16777219. Type 9 comes
        // from the submenu list.
        if (curOpType == OP_TYPE_GRID) {
            curGrid = (EffectItem) grids.get(index);
            PreferenceHelper.peekInstance().putInt("PREF_COLLAGE_CAMERA_GRID_ID", index);
        } else if (curOpType == 7) {
            ((BorderCaptureRenderer) mSurfaceView).setBackground(16777216 + index);
        } else if (curOpType == 9) {
            // The item's own index, not its list position, picks the panel to open.
            final IndexedItem item = (IndexedItem) subMenus.get(index);
            switch (item.getIndex()) {
                case OP_TYPE_BORDER_WIDTH:
                    dismissViewModal(new BorderWidthAnimListener(this));
                    break;
                case OP_TYPE_BORDER_RADIUS:
                    dismissViewModal(new BorderRadiusAnimListener(this));
                    break;
                case OP_TYPE_BG_PATTERN:
                    dismissViewModal(new PatternAnimListener(this));
                    break;
                case OP_TYPE_BG_COLOR:
                    dismissViewModal(new ColorAnimListener(this));
                    break;
            }
        }
        // Every click also goes to the parent, whatever branch ran above.
        super.onOperationClick(index);
    }

    @Override
    public void updateOperations() {
        // curGrid takes the place of the base class's curFrame as the second operation.
        mSurfaceView.setOperation(curEffect, curGrid);
    }

    /**
     * Clears the alpha byte so the value stays below the pattern offset; 0xFF336699 becomes
     * 0x336699.
     */
    @Override
    public void onColorChanged(int color) {
        ((BorderCaptureRenderer) mSurfaceView).setBackground(color & 16777215);
    }

    @Override
    public void onProgressChanged(float value) {
        // Width divides the slider value by 20 and radius by 10, so slider 10 gives width 0.5 and
        // radius 1.0; only the width branch requests a render here.
        if (curOpType == TYPE_BG_BORDER_WIDTH) {
            ((BorderCaptureRenderer) mSurfaceView).setBorderWidth((float) (value / 20F));
            mSurfaceView.requestRender();
        } else if (curOpType == TYPE_BG_BORDER_RADIUS) {
            ((BorderCaptureRenderer) mSurfaceView).setBorderRadius(value / 10F);
        }
    }

    private void randomBg() {
        int bg;
        // Equal odds of a pattern or a solid color.
        if ((int) (Math.random() * 2D) == 1) {
            // The pattern index falls in [0, patterns.size()), shifted into the pattern range.
            bg = (int) (Math.random() * (double) patterns.size()) + 16777216;
        } else {
            Random random = new Random();
            // A random opaque RGB color, with the alpha then masked off to keep it in the color
            // range.
            bg = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256)) & 16777215;
        }
        ((BorderCaptureRenderer) mSurfaceView).setBackground(bg);
    }

    @Override
    public void randomOperations() {
        // Grid and background are rolled here because the base loop only acts on "0" and "1"; the
        // base then calls updateOperations, which this class overrides to send curGrid.
        if (randomOpsSet != null) {
            for (Iterator iterator = randomOpsSet.iterator(); iterator.hasNext(); ) {
                String opValue = (String) iterator.next();
                if (OP_VALUE_GRID.equals(opValue)) {
                    curGrid = getRandomOperation(grids);
                    int index = grids.indexOf(curGrid);
                    // The new grid index is saved so the next initHelper restores it.
                    PreferenceHelper.peekInstance().putInt("PREF_COLLAGE_CAMERA_GRID_ID", index);
                } else if (OP_VALUE_BG.equals(opValue)) {
                    randomBg();
                }
            }
        }
        super.randomOperations();
    }

    @Override
    public void onSurfaceCreated() {
        super.onSurfaceCreated();
        // Pushes the grid restored in initHelper, then sets the background to 0x01000010, which
        // lies in the pattern range, 16 above 16777216.
        updateOperations();
        ((BorderCaptureRenderer) mSurfaceView).setBackground(0x01000010);
    }
}
