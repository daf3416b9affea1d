/*
 * Drives a picture-in-picture editor that keeps two photos in inputPaths, with the background at
 * index 0 and the foreground at index 1, and renders them on a PipSurfaceView. Separate foreground
 * and background effects, a frame and a template are kept in fields and sent to the surface by
 * updateOperations. Menu taps close the open modal and pass one of the Show*Listener callbacks,
 * which fill curOps and open the matching grid or slider after the close animation. Grid taps
 * store the chosen item according to curOpType, and the blur slider maps the progress value 0..1
 * onto a radius of 0..50.
 */
package com.velsavex.corephoto.editor;

import android.view.View;
import android.widget.TextView;

import com.velsavex.corephoto.CorePhotoApplication;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.SettingsActivity;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.render.PipSurfaceView;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.util.ItemFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PipEditorHelper3 extends BaseEditorHelper2 {

    public PipEditorHelper3(EditorActivity activity) {
        super(activity);
        // A single input is duplicated, so that index 0 (background) and index 1 (foreground) both
        // exist for the set(0, …) and set(1, …) calls later on.
        if (inputPaths.size() == 1) {
            inputPaths.add(inputPaths.get(0));
        }
    }

    @Override
    protected void createPartBgHelper() {
    }

    @Override
    protected void createSurfaceView() {
        mSurfaceView = new PipSurfaceView(activity, this);
    }

    @Override
    protected View inflatePartGridView(int type) {
        View pView = super.inflatePartGridView(type);
        // In the effect grid (type 1), the full and half toggle labels are renamed to foreground
        // and background image.
        if (type == 1) {
            ((TextView) pView.findViewById(ResourceIds.effect_full)).setText(activity.getString(ResourceIds2.btn_fg_image));
            ((TextView) pView.findViewById(ResourceIds.effect_half)).setText(activity.getString(ResourceIds2.btn_bg_image));
        }

        return pView;
    }

    /**
     * Shared scale between the slider and the radius: progress 0.6 becomes a radius of 30, and
     * ShowBlurListener divides by the same 50 to go back.
     */
    private static final int MAX_BLUR_VALUE = 50;
    protected static final int OP_TYPE_PIP = 101;
    private static final String OP_VALUE_PIP = "10";

    EffectItem curFgEffect;
    EffectItem curBgEffect;

    @Override
    protected void initHelper() {
        super.initHelper();
        // Both sides start on the first effect, with the foreground side selected.
        enableEffectBannerOp = true;
        isSecondEffectSelected = false;
        curFgEffect = (EffectItem) effects.get(0);
        curBgEffect = (EffectItem) effects.get(0);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        toolbarView.findViewById(ResourceIds.action_change).setVisibility(View.VISIBLE);
        toolbarView.findViewById(ResourceIds.action_random).setVisibility(View.GONE);
    }


    @Override
    protected void loadMenus() {
        // Rebuilt on every call, unlike editors that build their menus once.
        menus = new ArrayList<>();
        menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_pip), "thumbs/menus/menu_pip.png", OP_TYPE_PIP));
        menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_effect), "thumbs/menus/menu_effect.png", 1));
        menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_frame), "thumbs/menus/menu_frame.png", 2));
        // Devices with more memory get more-edit, sticker, random and text; on other devices the
        // base menus are loaded and random is added. Blur and crop are appended in both cases.
        if (CorePhotoApplication.isLargeMem(activity)) {
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_more_edit), "thumbs/menus/menu_more_edit.png", 13));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_sticker), "thumbs/menus/menu_sticker.png", 10));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_random), "thumbs/menus/menu_random.png", 11));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_text), "thumbs/menus/menu_text.png", 5));
        } else {
            super.loadMenus();
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_random), "thumbs/menus/menu_random.png", 11));
        }
        menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_blur), "thumbs/menus/menu_blur.png", 4));
        menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_crop), "thumbs/menus/menu_crop.png", 12));
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        randomOpsSet = SettingsActivity.getRandomOpsValueSet(7, activity);
    }

    @Override
    public void onBtnClick(int id) {
        if (id == ResourceIds.action_change) {
            PickPhotoListener listener = new PickPhotoListener(this);
            // Clears the current operation type before the modal closes; the picker opens from
            // PickPhotoListener once the animation ends.
            curOpType = OP_TYPE_EMPTY;
            dismissViewModal(listener);
        } else super.onBtnClick(id);
    }

    /**
     * Switches the effect grid between the two sides: the highlight (curOpIndex) moves to that
     * side's stored effect, which is -1 if that effect is not in the list, and the surface is told
     * which side later effect picks apply to.
     */
    @Override
    public void onHalfEffectChange(boolean isSecondEffectSelected) {
        this.isSecondEffectSelected = isSecondEffectSelected;
        if (this.isSecondEffectSelected) {
            curOpIndex = effects.indexOf(curBgEffect);
            ((PipSurfaceView) mSurfaceView).selectBgEffect();
        } else {
            curOpIndex = effects.indexOf(curFgEffect);
            ((PipSurfaceView) mSurfaceView).selectFgEffect();
        }
        // Redraws the grid so that the highlight follows the new curOpIndex.
        gridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMenuClick(int idx) {
        if (idx < menus.size()) {
            final int op = ((IndexedItem) menus.get(idx)).getId();
            switch (op) {
                case OP_TYPE_PIP:
                    // The PiP, effect and blur entries open their panels after the dismiss
                    // animation, through listeners that load the right list or slider value first.
                    dismissViewModal(new ShowTemplateListener(this));
                    break;
                case 1:
                    dismissViewModal(new ShowEffectListener(this));
                    break;
                case 4:
                    dismissViewModal(new ShowBlurListener(this));
                    break;
                default:
                    super.onMenuClick(idx);
            }
        }
    }

    @Override
    public void onOperationClick(int idx) {
        // Every item in curOps is cast to EffectItem, whatever the current operation type; an
        // index past the end skips the store but still reaches the base call.
        if (idx < curOps.size()) {
            EffectItem item = (EffectItem) curOps.get(idx);
            switch (curOpType) {
                case 1:
                    // Type 1 is the effect grid: the pick is stored for whichever side
                    // onHalfEffectChange last selected.
                    if (isSecondEffectSelected) {
                        curBgEffect = item;
                    } else {
                        curFgEffect = item;
                    }

                    break;
                case 2:
                    curFrame = item;
                    break;
                case OP_TYPE_PIP:
                    curTemplate = item;
                    break;
            }
        }
        super.onOperationClick(idx);
    }

    @Override
    public void onProgressChangedDone(float progress) {
        ((PipSurfaceView) mSurfaceView).setBlurRadius((int) (progress * MAX_BLUR_VALUE));
    }

    @Override
    public void onSurfaceCreatedEnds() {
        // Pushes the initial effects, frame and template to the surface before the base class
        // finishes.
        updateOperations();
        super.onSurfaceCreatedEnds();
    }

    @Override
    public void randomOperations() {
        dismissViewModal();
        curOpType = OP_TYPE_EMPTY;
        if (randomOpsSet != null) {
            for (Object value : randomOpsSet) {
                String ops = (String) value;
                if (OP_VALUE_PIP.equals(ops)) {
                    // A template list of exactly 17 items is drawn from indices 0..15, so index 16
                    // is never picked in that case.
                    int size = templates.size();
                    if (size == 17) {
                        size = 16;
                    }
                    int idx = (int) (Math.random() * size);
                    curTemplate = (EffectItem) templates.get(idx);
                } else if ("0".equals(ops)) {
                    // randomEffect writes curEffect, so each call's result is copied out right
                    // away: first to the foreground, then to the background.
                    randomEffect();
                    curFgEffect = curEffect;
                    randomEffect();
                    curBgEffect = curEffect;
                } else if ("1".equals(ops)) {
                    randomFrame();
                }
            }
            // Runs only when a value set exists, and sends every randomized field to the surface
            // at once.
            updateOperations();
        }
    }

    public void updateBgPhoto(String resPath) {
        if (resPath != null) {
            inputPaths.set(0, resPath);
            ((PipSurfaceView) mSurfaceView).setBgPhoto(resPath);
        }
    }

    @Override
    public void updateCropPhoto() {
        // The crop is read back from a fixed file in the cache directory, and nothing changes if
        // that file does not exist.
        File cropFile = new File(activity.getCacheDir(), ".crop.jpg");
        if (cropFile.exists()) {
            inputPaths.set(0, cropFile.getAbsolutePath());
            // add inserts at index 1, which shifts the earlier entry at 1 to index 2, so the list
            // grows by one on each crop.
            inputPaths.add(1, cropFile.getAbsolutePath());
            ((PipSurfaceView) mSurfaceView).setFgPhoto(cropFile.getAbsolutePath());
            ((PipSurfaceView) mSurfaceView).setBgPhoto(cropFile.getAbsolutePath());
        }
    }

    public void updateFgPhoto(String resPath) {
        if (resPath != null) {
            // The foreground path also becomes orgInputPath.
            orgInputPath = resPath;
            inputPaths.set(1, resPath);
            ((PipSurfaceView) mSurfaceView).setFgPhoto(resPath);
        }
    }

    @Override
    protected void updateOperations() {
    	((PipSurfaceView) mSurfaceView).setFgOperation(curFgEffect);
        ((PipSurfaceView) mSurfaceView).setBgOperation(curBgEffect);
        ((PipSurfaceView) mSurfaceView).setFrameOp(curFrame);
        ((PipSurfaceView) mSurfaceView).setTemplate(curTemplate);
    }

    List templates;

    /**
     * Called from the instance initializer below, which runs after the superclass constructor and
     * before the constructor body.
     */
    protected List loadTemplates() {
        return ItemFactory.createSizes();
    }

    EffectItem curTemplate;

    {
        templates = loadTemplates();
        // The default template is the one at index 5, so createSizes must return at least six
        // items.
        curTemplate = (EffectItem) templates.get(5);
    }


}
