/*
 * Drives the collage editor on an OverlayGLView. It picks a layout from the list built for the
 * number of input photos and applies it. Menu, button, slider and operation-grid events either
 * change the layout and border or go to the inherited BgCameraUi handling. Four resize handle
 * views follow the selected overlay; Runnables posted to the UI thread position or hide them, and
 * any handle not in use is parked at x = -3000. Small listener classes in this package run each
 * follow-up step once a modal dismiss animation ends.
 */
package com.velsavex.corephoto.collage;

import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.SettingsActivity;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.camera.ui.EditorPresenter;
import com.velsavex.corephoto.background.PatternBackgroundHelper;
import com.velsavex.corephoto.collage.part.BlurBgPartHelper;
import com.velsavex.corephoto.collage.part.OverlayPartHelper;
import com.velsavex.corephoto.render.OverlayGLView;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.effect.overlay.BorderedThumbnailFilter;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.corephoto.util.EffectListBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CollageHelper extends BgCameraUi {
    /**
     * Menu and operation types handled here rather than in the superclass;
     * ShowSplitGridAnimListener and ShowBorderAnimListener pass the same literals 101 and 102 when
     * opening their views.
     */
    private static final int OP_TYPE_SPLIT = 101;
    private static final int OP_TYPE_BORDER = 102;

    /**
     * Layout choices for the current photo count, filled in initHelper and also shown as the
     * layout operation grid.
     */
    protected List splits;
    protected int templateIndex;
    /**
     * Layout currently applied to the surface; initHelper only chooses one while this is still
     * null.
     */
    protected EffectItem curSplit;

    /**
     * The four handle views: PositionHandlesTask sets each one's position from the viewport, and
     * HandlerLayoutListener measures index 0 for the size they share.
     */
    ImageView[] resizeHandlers = new ImageView[4];
    /**
     * Half a handle's measured height, set by HandlerLayoutListener and subtracted from every
     * handle position so each handle is centred on its point; 0 until the first layout pass.
     */
    int resizeHandlerSize;

    /**
     * True while the handles should follow the selected overlay; onOverlayMove only repositions
     * them when this is set.
     */
    boolean enableResizeHandlers;

    public CollageHelper(EditorActivity activity) {
        super(activity);
        // Handles are made visible here, and the layout listener registered below then measures
        // them and parks them off-screen until an overlay needs them.
        resizeHandlers[0] = (ImageView) activity.findViewById(ResourceIds.resize_handle1);
        resizeHandlers[1] = (ImageView) activity.findViewById(ResourceIds.resize_handle2);
        resizeHandlers[2] = (ImageView) activity.findViewById(ResourceIds.resize_handle3);
        resizeHandlers[3] = (ImageView) activity.findViewById(ResourceIds.resize_handle4);
        resizeHandlers[0].setVisibility(View.VISIBLE);
        resizeHandlers[1].setVisibility(View.VISIBLE);
        resizeHandlers[2].setVisibility(View.VISIBLE);
        resizeHandlers[3].setVisibility(View.VISIBLE);

        mSurfaceView.getViewTreeObserver().addOnGlobalLayoutListener(new HandlerLayoutListener(this));
    }

    /**
     * runOnUiThread runs the task at once when already on the UI thread and queues it otherwise,
     * since it reads view sizes and moves views.
     */
    final void moveResizeHandlers() {
        activity.runOnUiThread(new PositionHandlesTask(this));
    }

    /**
     * Used for the "10" random option: picks a random layout from splits, then sets, applies and
     * fits overlays to it in the same order onOperationClick uses.
     */
    private void randomLayout() {
        curSplit = getRandomOperation(splits);
        ((OverlayGLView)mSurfaceView).setLayout(curSplit);
        ((OverlayGLView)mSurfaceView).applyLayout();
        ((OverlayGLView)mSurfaceView).fitOverlaysToLayout();
    }

    @Override
    protected void clearHandlers() {
        // Handles are disabled and parked before the inherited clearing runs.
        enableResizeHandlers = false;
        resizeHandlers[0].setX(-3000);
        resizeHandlers[1].setX(-3000);
        resizeHandlers[2].setX(-3000);
        resizeHandlers[3].setX(-3000);
        super.clearHandlers();
    }

    @Override
    protected void createPartBgHelper() {
        // Factory hook called by the base class; the cast requires mSurfaceView to be an
        // OverlayEditorGLSV when it runs.
        partBgHelper = new BlurBgPartHelper((EditorActivity) activity, this, (OverlayEditorGLSV) mSurfaceView);
    }

    @Override
    protected void createPartEditHelper() {
        partPhotoHelper = new OverlayPartHelper((EditorActivity) activity, this, (OverlayEditorGLSV) mSurfaceView);
        // The photo helper also serves as the generic part editor, so both fields refer to one
        // object.
        partEditorHelper = partPhotoHelper;
    }

    @Override
    protected void createSurfaceView() {
        mSurfaceView = new OverlayGLView(activity, this);
    }

    @Override
    protected EditorPresenter findNewPartHelper(OverlayBase overlayBase) {
        // Reset first so each call leaves the flag matching the overlay passed in: only a
        // BorderedThumbnailFilter turns handles on, and null returns no helper.
        enableResizeHandlers = false;
        EditorPresenter pe;

        if (overlayBase == null) {
            pe = null;
        } else if (overlayBase instanceof BorderedThumbnailFilter) {
            enableResizeHandlers = true;
            pe = partPhotoHelper;
        } else {
            pe = super.findNewPartHelper(overlayBase);
        }

        // Handles are moved onto the new selection or parked at once, so none stay on the previous
        // overlay.
        if (enableResizeHandlers) {
            moveResizeHandlers();
        } else {
            resizeHandlers[0].setX(-3000);
            resizeHandlers[1].setX(-3000);
            resizeHandlers[2].setX(-3000);
            resizeHandlers[3].setX(-3000);
        }

        return pe;
    }

    @Override
    protected void initHelper() {
        // The layout list depends on how many input photos there are, so inputPaths must be filled
        // before this runs.
        splits = EffectListBuilder.effectsForStage(inputPaths.size());

        // An intent extra chooses the layout; otherwise a random index in 0..size-1 is drawn, e.g.
        // 6 layouts and Math.random() = 0.55 give (int) 3.3 = 3.
        if (activity.getIntent().getExtras().containsKey("INTENT_TEMPLATE_INDEX")) {
            templateIndex = activity.getIntent().getExtras().getInt("INTENT_TEMPLATE_INDEX");
        } else {//else generate a random template
            templateIndex = (int) (Math.random() * splits.size());
        }

        if (curSplit == null) {
            // An out-of-range index falls back to the first layout, e.g. 7 with 6 layouts becomes
            // 0.
            if (templateIndex >= splits.size()) templateIndex = 0;
            curSplit = (EffectItem) splits.get(templateIndex);
            ((OverlayGLView) mSurfaceView).setLayout(curSplit);
        }

        super.initHelper();
        // Starts from the first effect, so effects must be non-empty after the inherited setup.
        curEffect = (EffectItem) effects.get(0);
    }

    public boolean isScreenEmpty() {
        return ((OverlayGLView) mSurfaceView).isScreenEmpty();
    }

    @Override
    protected void loadMenus() {
        // Built once; the third argument is the type onMenuClick reads with getIndex(), where 101
        // and 102 are handled here and the rest go to the superclass.
        if (menus == null) {
            menus = new ArrayList();

            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_collage_layout), "thumbs/menus/menu_layout.png", OP_TYPE_SPLIT));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_border), "thumbs/menus/menu_border_adjust.png", OP_TYPE_BORDER));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_bg), "thumbs/menus/menu_bg.png", 8));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_effect), "thumbs/menus/menu_effect.png", 1));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_sticker), "thumbs/menus/menu_sticker.png", 10));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_random), "thumbs/menus/menu_random.png", 11));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_text), "thumbs/menus/menu_text.png", 5));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_reso), "thumbs/menus/menu_reso.png", 3));
        }
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // Reloads the random-operation choices on every resume.
        randomOpsSet = SettingsActivity.getRandomOpsValueSet(31, activity);
    }

    @Override
    public void onBtnClick(int viewId) {
        if (viewId == ResourceIds.action_add) {
            // Counts empty overlays; the listener then asks for exactly that many photos after the
            // dismiss animation, e.g. 2 empty of 4 requests 2, and with none a toast is shown.
            int left = ((OverlayGLView) mSurfaceView).getNumOfEmptyOverlays();
            if (left > 0) {
                AnimatorListenerAdapter l = new CollageAddPhotosListener(this, left);
                curOpType = OP_TYPE_EMPTY;
                dismissViewModal(l);
            } else {
                AppUtils.showToast(activity, activity.getString(ResourceIds2.str_all_grids_filled));
            }
        } else {
            super.onBtnClick(viewId);
        }
    }

    @Override
    public void onMenuClick(int index) {
        // Out-of-range indexes are ignored; the layout and border views open only after the
        // modal's dismiss animation ends, through their listeners.
        if (index < menus.size()) {
            IndexedItem torb = (IndexedItem) menus.get(index);
            dismissViewModal();
            AnimatorListenerAdapter l;
            switch (torb.getIndex()) {
                case OP_TYPE_SPLIT:
                    l = new ShowSplitGridAnimListener(this);
                    dismissViewModal(l);
                    break;
                case OP_TYPE_BORDER:
                    l = new ShowBorderAnimListener(this);
                    dismissViewModal(l);
                    break;
                default:
                    super.onMenuClick(index);
                    break;
            }
        }
    }

    @Override
    public void onOperationClick(int which) {
        // which must be a valid index into curOps, since the item is read before the type is
        // checked; type 1 switches the effect, OP_TYPE_SPLIT swaps the layout and refits overlays,
        // others go to the superclass.
        curOpIndex = which;
        updateSelectedOp(false);
        EffectItem ops = (EffectItem) curOps.get(which);
        switch (curOpType) {
            case 1:
                curEffect = ops;
                curOpIndex = which;
                updateOperations();
                break;
            case OP_TYPE_SPLIT:
                curSplit = (EffectItem) curOps.get(which);
                ((OverlayGLView) mSurfaceView).setLayout(curSplit);
                ((OverlayGLView) mSurfaceView).applyLayout();
                ((OverlayGLView) mSurfaceView).fitOverlaysToLayout();
                // A redraw is requested so the new layout shows.
                mSurfaceView.requestRender();
                break;
            default:
                super.onOperationClick(which);
                break;
        }
    }

    @Override
    public void onOverlayMove(OverlayBase overlay) {
        // While handles are active and a CurveGridBase moves, the handles follow it; any other
        // move hides them on the UI thread and runs the inherited handling.
        if (enableResizeHandlers && overlay instanceof CurveGridBase) {
            moveResizeHandlers();
        } else {
            activity.runOnUiThread(new HideHandlesTask(this));
            super.onOverlayMove(overlay);
        }
    }

    @Override
    public void onOverlaySelect(OverlayBase overlay) {
        // Selection is deferred to the UI thread, where OverlaySelectTask chooses between showing
        // handles and the inherited behaviour.
        activity.runOnUiThread(new OverlaySelectTask(this, overlay));
    }

    /**
     * Slider values are divided here and multiplied back by ShowBorderAnimListener, e.g. a radius
     * slider of 30 sets 3.0 and reopens at 30.
     */
    @Override
    public void onProgress2Changed(float value) {
        ((OverlayGLView) mSurfaceView).setBorderRadius(value / 10);
        mSurfaceView.requestRender();
    }

    /**
     * Width uses a factor of 20: a slider value of 40 sets width 2.0.
     */
    @Override
    public void onProgressChanged(float value) {
        ((OverlayGLView) mSurfaceView).setBorderWidth(value / 20);
        mSurfaceView.requestRender();
    }

    /**
     * Both image setters ignore a null path; this one calls setSelectedTextDefault, while
     * changeOrAddImage calls setSelectedText.
     */
    public void changeImage(String path) {
        if (path != null) {
            ((OverlayGLView) mSurfaceView).setSelectedTextDefault(path);
        }
    }

    @Override
    public void changeOrAddImage(String path) {
        if (path != null) {
            ((OverlayGLView) mSurfaceView).setSelectedText(path);
        }
    }

    @Override
    public void onSurfaceCreated() {
        // A new surface gets the current effect after the inherited setup.
        super.onSurfaceCreated();
        updateOperations();
    }

    @Override
    public void randomOperations() {
        // Each chosen option applies once: "10" randomizes the layout, "11" the background pattern
        // (partBgHelper must be a PatternBackgroundHelper), "0" the effect; other values are
        // ignored, and a redraw is requested even with no set loaded.
        if (randomOpsSet != null) {
            Iterator opIt = randomOpsSet.iterator();

            while (opIt.hasNext()) {
                String opValue = (String) opIt.next();

                if ("10".equals(opValue)) {
                    randomLayout();
                } else if ("11".equals(opValue)) {//background
                    ((PatternBackgroundHelper) partBgHelper).randomizePattern();
                } else if (("0".equals(opValue))) {
                    curEffect = getRandomOperation(effects);
                    updateOperations();
                }
            }
        }
        mSurfaceView.requestRender();
    }

    @Override
    public void showMenu(OverlayBase curOverlay) {
        // A CurveGridBase gets no menu; for other overlays the menu opens and the current index is
        // set to -1.
        if (!(curOverlay instanceof CurveGridBase)) {
            super.showMenu(curOverlay);
            ((OverlayGLView) mSurfaceView).setCurIndex(-1);
            mSurfaceView.requestRender();
        }
    }

    @Override
    protected void updateOperations() {
        // Called after effect changes and on surface creation.
        mSurfaceView.setOperation(curEffect);
    }

    // Lets OverlaySelectTask run the inherited selection handling
    void selectOverlayDefault(OverlayBase overlay) {
        super.onOverlaySelect(overlay);
    }
}
