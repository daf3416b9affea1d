/*
 * Picture-in-picture editor helper that draws through a StencilRenderer with a template, a
 * foreground effect, a background effect and a frame. initHelper loads the templates and default
 * picks after the base setup. Buttons open the template or effect grid through the switch
 * listeners, and grid clicks store the pick in curTemplate, curFgEffect or curBgEffect depending
 * on grid type and the half flag. updateOperations hands all four values to the renderer; it runs
 * when surface creation ends and after random picks.
 */
package com.velsavex.corephoto.editor;

import android.view.View;
import android.widget.TextView;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.SettingsActivity;
import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.camera.ui.BaseCameraHelper2;
import com.velsavex.corephoto.render.StencilRenderer;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.util.ItemFactory;

import java.util.List;

public class PipEditorHelper2 extends BaseCameraHelper2 {

    /**
     * Template grid type, shown by TemplateSwitchListener; grid type 1 is the effect grid.
     */
    protected static final int OP_TYPE_PIP = 101;
    private static final String OP_VALUE_PIP = "10";
    List templates;
    EffectItem curTemplate;

    EffectItem curFgEffect;
    EffectItem curBgEffect;
    public PipEditorHelper2(BaseCameraActivity activity) {
        super(activity);
    }

    @Override
    protected void createSurfaceView() {
        this.mSurfaceView = new StencilRenderer(activity, this);

    }

    @Override
    protected View inflatePartGridView(int gridType) {

        View v = super.inflatePartGridView(gridType);
        // Grid type 1 reuses the base effect grid and relabels its two half buttons as foreground
        // and background image.
        if (gridType == 1) {
            ((TextView)v.findViewById(ResourceIds.effect_full)).setText(activity.getString(ResourceIds2.btn_fg_image));
            ((TextView)v.findViewById(ResourceIds.effect_half)).setText(activity.getString(ResourceIds2.btn_bg_image));
        }

        return v;
    }

    @Override
    protected void initHelper() {
        super.initHelper();

        enableEffectBannerOp = true;
        // Set to true, so effect clicks first go to curBgEffect.
        isSecondEffectSelected = true;

        templates = loadTemplates();
        // Needs at least 6 templates and at least 10 effects, since indices 5 and 9 are read;
        // effects is read only after super.initHelper().
        curTemplate = (EffectItem) templates.get(5);

        curFgEffect = (EffectItem) effects.get(0);
        curBgEffect = (EffectItem) effects.get(9);
    }

    protected List loadTemplates() {
        return ItemFactory.createSizes();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();

        randomOpsSet = SettingsActivity.getRandomOpsValueSet(71, activity);
    }

    @Override
    public void onBtnClick(int btnId) {
        if (btnId == ResourceIds.camera_r1_btn) {
            dismissViewModal(new TemplateSwitchListener(this));
        } else if (btnId == ResourceIds.camera_effect_btn) {
            dismissViewModal(new EffectSwitchListener(this));
        } else {
            super.onBtnClick(btnId);
        }
    }

    @Override
    public void onHalfEffectChange(boolean isEffectSecond) {

        // Only moves the grid selection to the effect held by the chosen half; the renderer gets
        // nothing new until the next updateOperations.
        isSecondEffectSelected = isEffectSecond;
        if (isSecondEffectSelected) {
            curOpIndex = effects.indexOf(curBgEffect);
        } else {
            curOpIndex = effects.indexOf(curFgEffect);
        }
        gridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOperationClick(int opIndex) {
        EffectItem op = (EffectItem) curOps.get(opIndex);
        switch (curOpType) {
        case OP_TYPE_PIP:
            curTemplate = op;
            break;
        // Effect grid: the pick goes to whichever half the flag selects.
        case 1:
            if (isSecondEffectSelected) {
                curBgEffect = op;
            } else {
                curFgEffect = op;
            }
            break;
        }
        super.onOperationClick(opIndex);
    }

    @Override
    public void onSurfaceCreatedEnds() {
        // Pushes the current picks to the renderer before the base end-of-creation step runs.
        updateOperations();
        super.onSurfaceCreatedEnds();
    }

    @Override
    public void randomOperations() {
        // Closes any open grid and clears the grid type before picking.
        dismissViewModal();
        curOpType = OP_TYPE_EMPTY;

        if (randomOpsSet != null) {
            for (String opValue : randomOpsSet) {
                if (OP_VALUE_PIP.equals(opValue)) {
                    int maxTemplates = templates.size();
                    // with 17 templates, the last one is left out of random picks
                    if (maxTemplates == 17) {
                        maxTemplates = 16;
                    }

                    // Example: with 17 templates maxTemplates is 16, so the index runs from 0 to
                    // 15.
                    int newTemplateIndex = (int)(Math.random() * maxTemplates);
                    curTemplate = (EffectItem)templates.get(newTemplateIndex);
                }
                // Calls randomEffect twice and copies curEffect after each call, one copy for the
                // foreground and one for the background.
                if ("0".equals(opValue)) {
                    randomEffect();
                    curFgEffect = curEffect;

                    randomEffect();
                    curBgEffect = curEffect;
                }

                if ("1".equals(opValue)) {
                    randomFrame();
                }
            }
        }
        // Runs even when randomOpsSet is null.
        updateOperations();
    }

    /**
     * All four values go to the renderer on every call, not only the one that changed.
     */
    @Override
    public void updateOperations() {
        ((StencilRenderer) mSurfaceView).setFgOperation(curFgEffect);
        ((StencilRenderer) mSurfaceView).setBgOperation(curBgEffect);
        ((StencilRenderer) mSurfaceView).setFrameOp(curFrame);
        ((StencilRenderer) mSurfaceView).setTemplate(curTemplate);
    }
}
