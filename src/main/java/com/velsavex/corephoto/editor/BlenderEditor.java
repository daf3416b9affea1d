/*
 * Sets up a multi-photo blend editor whose renderer, control layout and template list all depend
 * on the number of input paths. Three and four photos get their own renderers and layouts, while
 * other counts use the two-layer renderer. The constructor inflates the control strip fully
 * transparent, and ControlViewShowRunnable makes it visible on the UI thread once the surface has
 * finished creating. The active template, curBlender, is chosen from the intent and can be changed
 * through the operation grid or by randomization. updateOperations pushes it to the surface,
 * splitting a grouped template into one effect per layer. Strip buttons pick which layer is
 * adjusted or moved, and the blur slider sets the cascade view's blur value.
 */
package com.velsavex.corephoto.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.velsavex.corephoto.ColorResourceIds;
import com.velsavex.corephoto.CorePhotoApplication;
import com.velsavex.corephoto.DrawableRes;
import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.SettingsActivity;
import com.velsavex.corephoto.StyleIds;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.collage.menu.ColorOpacityMenuHelper;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.camera.ui.EditorPresenter;
import com.velsavex.corephoto.render.DualLayerRenderer;
import com.velsavex.corephoto.render.FourPassRenderer;
import com.velsavex.corephoto.render.ThreePassRenderer;
import com.velsavex.corephoto.camera.gl.CascadeView;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.blend2.EffectGroup;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.effect.blur.RotatedBlurFilter;
import com.velsavex.corephoto.util.LayoutTemplates;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

public class BlenderEditor extends BaseEditorHelper2 {
    /**
     * Menu id and operation-grid id for the template list; BlenderOpsAnimListener passes the same
     * value, 101, to showOperationGrid.
     */
    private static final int OP_TYPE_BLENDER = 101;
    /**
     * Settings value that lets randomOperations pick a random template.
     */
    protected static final String OP_VALUE_BLENDER = "10";
    /**
     * Templates for the current photo count, filled by loadBlenders; the anim listeners read it to
     * fill the operation grid.
     */
    List blenders;
    /**
     * Active template. For three or four photos updateOperations casts it to EffectGroup, so it
     * must be one in those cases.
     */
    protected EffectItem curBlender;
    /**
     * Compared by identity with curPartHelper to tell whether the blend helper is the one
     * currently open.
     */
    private EditorPresenter partBlenderHelper;
    /**
     * Control strip inflated for the photo count. It stays null when no layout matches (0, or more
     * than 4 paths), and ControlViewShowRunnable and onPause check for that.
     */
    View controlView;

    public BlenderEditor(EditorActivity activity) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout advll = (LinearLayout) activity.findViewById(ResourceIds.adv_ll);
        // One and two photos share the two-photo layout; a count with no case leaves controlView
        // null.
        switch (inputPaths.size()) {
            case 1:
            case 2: {
                controlView = inflater.inflate(LayoutIds.layout_blender2, advll, false);
            }
            break;
            case 3: {
                controlView = inflater.inflate(LayoutIds.layout_blender3, advll, false);
            }
            break;
            case 4:
            controlView = inflater.inflate(LayoutIds.layout_blender4, advll, false);
            break;
        }
        // Added only when both views exist. The strip is tinted and then made transparent until
        // the surface has been created.
        if ((controlView != null) && (advll != null)) {
            advll.addView(controlView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            updateSegmentColor(ColorResourceIds.default_main_editor_actionbar);
            controlView.setAlpha(0.0f);
        }
    }

    /**
     * The surface now adjusts layer position and the strip tint goes back to the main colour. If
     * the blend helper is open it is dismissed, cleared and replaced by the main menu, in that
     * order.
     */
    private void adjustingBlend(int position) {
        updateSegmentColor(ColorResourceIds.default_main_editor_actionbar);
        ((CascadeView) mSurfaceView).setAdjustingId(position);
        if (curPartHelper == partBlenderHelper) {
            curPartHelper.dismiss();
            curPartHelper = null;
            showMenu();
        }
    }

    /**
     * Sets no moving layer (-1) and adjusting layer 0. The first adjust radio button is checked so
     * the strip matches the surface state.
     */
    private void clearAllMask() {
        ((CascadeView) mSurfaceView).setMovingId(-1);
        ((CascadeView) mSurfaceView).setAdjustingId(0);
        ((RadioButton) activity.findViewById(ResourceIds.blender_adjust0)).setChecked(true);
        updateSegmentColor(ColorResourceIds.default_main_editor_actionbar);
    }

    private void movingPhoto() {
        ((CascadeView) mSurfaceView).setMovingId(0);
    }

    private void showGuideDialog() {
        AlertDialog dialog = new AlertDialog.Builder(activity, StyleIds.AppCompatAlertDialogStyle)
                .setView(LayoutIds.dialog_guide)
                .show();
        // The dialog is 90% of the screen width and the image is square at that size, e.g. a 1080
        // px screen gives 972 x 972.
        int width = (int) (CorePhotoApplication.getScreenWidth(activity) * 0.9D);
        if (dialog.findViewById(ResourceIds.guide_iv) != null) {
            ImageView imageView = (ImageView) dialog.findViewById(ResourceIds.guide_iv);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(width, width));
            // The guide image is decoded at half resolution unless the device reports medium
            // memory. RGB_565 uses two bytes per pixel instead of four.
            int sampleSize = 2;
            if (CorePhotoApplication.isMediumMem(activity)) {
                sampleSize = 1;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            imageView.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), DrawableRes.guide_move, options));
        }
        if (dialog.findViewById(ResourceIds.guide_ok) != null) {
            ((Button) dialog.findViewById(ResourceIds.guide_ok)).setOnClickListener(new GuideOkClickListener(this, dialog));
        }
        // The window width matches the image width, and a transparent background replaces the
        // window's default one.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = width;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    @Override
    protected void clearHandlers() {
        // After the base class clears its handlers, the masks are reset and a render is requested
        // so the surface shows the reset state.
        super.clearHandlers();
        clearAllMask();
        mSurfaceView.requestRender();
    }

    @Override
    protected void createSurfaceView() {
        // Three paths use ThreePassRenderer and four use FourPassRenderer; any other count,
        // including one photo, gets DualLayerRenderer.
        int size = inputPaths.size();
        if (size == 3) {
            mSurfaceView = new ThreePassRenderer(activity, this);
        } else if (size == 4) {
            mSurfaceView = new FourPassRenderer(activity, this);
        } else {
            mSurfaceView = new DualLayerRenderer(activity, this);
        }
    }

    @Override
    protected EditorPresenter findNewPartHelper(OverlayBase sticker) {
        EditorPresenter partHelper = null;
        // A null sticker returns null without asking the base class.
        if (sticker == null) {
            return null;
        }
        // RotatedBlurFilter stickers go to the blend helper, which also switches the strip to the
        // sub-editor tint; adjustingBlend and clearAllMask restore the main tint.
        if ((sticker instanceof RotatedBlurFilter)) {
            partHelper = partBlenderHelper;
            updateSegmentColor(ColorResourceIds.default_sub_editor_actionbar);
        } else {
            partHelper = super.findNewPartHelper(sticker);
        }
        return partHelper;
    }

    @Override
    protected View inflatePartGridView(int opType) {
        View view = null;
        // Slider position is cascadeCount - 1, matching BlurSeekListener, which adds 1 back. For
        // example, a count of 3 sets progress 2.
        if (opType == OP_TYPE_BLENDER) {
            view = activity.getLayoutInflater().inflate(LayoutIds.part_operations_grid_slide, null);
            SeekBar mSeekBar = (SeekBar) view.findViewById(ResourceIds.ops_sb);
            mSeekBar.setOnSeekBarChangeListener(new BlurSeekListener(this));
            mSeekBar.setProgress(((CascadeView) mSurfaceView).getCascadeCount() - 1);
            withOtherLayer = true;
        } else {
            view = super.inflatePartGridView(opType);
        }
        return view;
    }

    @Override
    protected void initHelper() {
        // mSurfaceView is cast to OverlayEditorGLSV, so each renderer chosen in createSurfaceView
        // has to be one.
        partBlenderHelper = new ColorOpacityMenuHelper((EditorActivity) activity, this, (OverlayEditorGLSV)mSurfaceView);

        blenders = this.loadBlenders();

        Intent intent = activity.getIntent();
        // Defaults to 1, and an index outside the template list is also reset to 1; for example, 7
        // with five templates becomes 1.
        int iTplIndex = intent.getIntExtra("INTENT_TEMPLATE_INDEX", 1);
        if (iTplIndex < 0 || iTplIndex >= blenders.size()) {
            iTplIndex = 1;
        }

        // a single photo, or the same photo twice, always uses template 2
        if ((inputPaths != null) && (inputPaths.size() > 0)) {
            // Short-circuit evaluation means get(1) is reached only when there are at least two
            // paths.
            if ((inputPaths.size() == 1) || inputPaths.get(0).equals(inputPaths.get(1))) {
                iTplIndex = 2;
            }
        }
        this.curBlender = ((EffectItem) blenders.get(iTplIndex));

        this.enableEffectBannerOp = false;
        this.isSecondEffectSelected = false;
        super.initHelper();
        // The first frame and the first effect become the defaults once the base initialization
        // has run.
        this.curFrame = ((EffectItem) frames.get(0));
        this.curEffect = ((EffectItem) effects.get(0));
        // The guide check is posted to the UI thread.
        activity.runOnUiThread(new GuideCheckRunnable(this));
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The swap action is shown and random is hidden, overriding the base toolbar setup.
        toolbarView.findViewById(ResourceIds.action_swap).setVisibility(View.VISIBLE);
        toolbarView.findViewById(ResourceIds.action_random).setVisibility(View.GONE);
    }

    protected List loadBlenders() {
        // The template list depends only on the photo count.
        return LayoutTemplates.getLayouts(inputPaths.size());
    }

    @Override
    protected void loadMenus() {
        // The list is built once. Large-memory devices add four entries directly, and other
        // devices take the base menus plus random. The template entry is first, and the blur entry
        // (id 4) is always last.
        if (menus == null) {
            menus = new ArrayList<>();
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_blender_name), "thumbs/menus/menu_blender.png", OP_TYPE_BLENDER));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_effect), "thumbs/menus/menu_effect.png", 1));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_frame), "thumbs/menus/menu_frame.png", 2));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_reso), "thumbs/menus/menu_reso.png", 3));
            if (CorePhotoApplication.isLargeMem(activity)) {
                menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_more_edit), "thumbs/menus/menu_more_edit.png", 13));
                menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_sticker), "thumbs/menus/menu_sticker.png", 10));
                menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_random), "thumbs/menus/menu_random.png", 11));
                menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_text), "thumbs/menus/menu_text.png", 5));
            } else {
                super.loadMenus();
                menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_random), "thumbs/menus/menu_random.png", 11));
            }
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_blur), "thumbs/menus/menu_adjust.png", 4));
        }
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // Reloaded on every resume; 21 is the key passed to SettingsActivity.
        randomOpsSet = SettingsActivity.getRandomOpsValueSet(21, activity);
    }

    @Override
    public void onBtnClick(int btnId) {
        // The three adjust buttons map to layers 0, 1 and 2, and the photos button switches to
        // moving.
        if (btnId == ResourceIds.blender_adjust0) {
            adjustingBlend(0);
        } else if (btnId == ResourceIds.blender_adjust1) {
            adjustingBlend(1);
        } else if (btnId == ResourceIds.blender_adjust2) {
            adjustingBlend(2);
        } else if (btnId == ResourceIds.blender_photos) {
            movingPhoto();
        } else if (btnId == ResourceIds.action_swap) {
            ((CascadeView) mSurfaceView).refreshCascades();
            if (curPartHelper == partBlenderHelper) {
                int currentMovingId = ((CascadeView) mSurfaceView).getMovingId();
                OverlayBase sticker = ((CascadeView) mSurfaceView).getCascade(currentMovingId);
                curPartHelper.setCurrentOperation(sticker);
            }
        } else if (btnId == ResourceIds.action_help) {
            showGuideDialog();
        } else {
            super.onBtnClick(btnId);
        }
    }

    @Override
    public void onMenuClick(int index) {
        if (index < menus.size()) {
            int type = ((IndexedItem) menus.get(index)).getId();
            switch (type) {
                // Both ids close the current modal first, and their listener opens the matching
                // panel when the animation ends.
                case OP_TYPE_BLENDER: {
                    dismissViewModal(new BlenderOpsAnimListener(this));
                }
                break;
                case 4: {
                    dismissViewModal(new BlurAnimListener(this));
                }
                break;
                default:
                    super.onMenuClick(index);
            }
        }
    }

    @Override
    public void onOperationClick(int index) {
        // curOps is read at index before the switch; for the template grid the item becomes
        // curBlender. The base class then handles the click for every type.
        EffectItem bInfo = (EffectItem) curOps.get(index);
        switch (curOpType) {
            case OP_TYPE_BLENDER: {
                curBlender = bInfo;
            }
            break;
            default: {
            }
        }
        super.onOperationClick(index);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The strip is hidden on pause and shown again by ControlViewShowRunnable after surface
        // creation.
        if (controlView != null) {
            controlView.setAlpha(0.0f);
        }
    }

    @Override
    public void onProgressChanged(float progress) {
        ((CascadeView) mSurfaceView).setBlurV(progress / 2.0f);
        mSurfaceView.requestRender();
    }

    @Override
    public void onSurfaceCreated() {
        super.onSurfaceCreated();
        updateOperations();
    }

    @Override
    public void onSurfaceCreatedEnds() {
        super.onSurfaceCreatedEnds();
        // The alpha change is posted to the UI thread, because Android views may only be changed
        // on that thread.
        activity.runOnUiThread(new ControlViewShowRunnable(this));
    }

    @Override
    public void randomOperations() {
        if (randomOpsSet != null) {
            // Each matching entry draws a random template from blenders; the base randomization
            // runs afterwards in every case.
            for (String value : randomOpsSet) {
                if (OP_VALUE_BLENDER.equals(value)) {
                    curBlender = getRandomOperation(blenders);
                }
            }
        }
        super.randomOperations();
    }

    @Override
    public void updateOperations() {
        // Three photos send the group's first two effects, and four send the first three, together
        // with the current effect and frame. Any other count sends curBlender whole.
        if (inputPaths.size() == 3) {
            EffectItem e1 = ((EffectGroup) curBlender).getEffect(0);
            EffectItem e2 = ((EffectGroup) curBlender).getEffect(1);
            mSurfaceView.setOperation(e1, e2, this.curEffect, this.curFrame);
        } else if (inputPaths.size() == 4) {
            EffectItem e1 = ((EffectGroup) curBlender).getEffect(0);
            EffectItem e2 = ((EffectGroup) curBlender).getEffect(1);
            EffectItem e3 = ((EffectGroup) curBlender).getEffect(2);
            mSurfaceView.setOperation(e1, e2, e3,
                    this.curEffect, this.curFrame);
        } else {
            mSurfaceView.setOperation(curBlender, this.curEffect, this.curFrame);
        }
    }

    /**
     * Tints the segmented control; this needs controlView to be non-null.
     */
    public void updateSegmentColor(int res) {
        ((SegmentedGroup) controlView.findViewById(ResourceIds.blender_sg)).setTintColor(activity.getResources().getColor(res));
    }
}
