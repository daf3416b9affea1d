/*
 * Camera helper for the square app that supplies six blend layouts, all with alpha enabled. It
 * picks default blender and effect entries after the base setup and opens a blender picker from
 * the op1 toolbar button. initHelper reads blenders and effects only after super.initHelper, so
 * those lists must already be filled by then.
 */
package com.velsavex.squarephoto.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.blend2.BlankBlender;
import com.velsavex.corephoto.blend2.BlendSettings;
import com.velsavex.corephoto.blend2.RSBlender;
import com.velsavex.corephoto.blend2.RectHBlender;
import com.velsavex.corephoto.blend2.RectVBlender;
import com.velsavex.corephoto.blend2.RepeatH2Blender;
import com.velsavex.corephoto.blend2.RepeatV2Blender;
import com.velsavex.photolib.helper.BlenderCameraHelper;
import com.velsavex.squarephoto.R;

import java.util.ArrayList;
import java.util.List;

public class SquareCameraHelper extends BlenderCameraHelper {
    public SquareCameraHelper(BaseCameraActivity cameraActivity) {
        super(cameraActivity);
    }

    @Override
    protected void initHelper() {
        super.initHelper();

        // The blender list order is blank, RS, RectH, RectV, RepeatH2, RepeatV2, so index 2
        // selects the RectHBlender; effects.get(5) requires at least six effects.
        curBlender = (EffectItem) blenders.get(2);
        curEffect = (EffectItem) effects.get(5);
        enableEffectBannerOp = false;
        isSecondEffectSelected = true;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The base toolbar is built first; this then shows the op1 button that onBtnClick turns
        // into the blender picker.
        activity.findViewById(R.id.btn_op1).setVisibility(View.VISIBLE);
    }

    @Override
    protected List loadBlenders() {
        List blenders = new ArrayList();
        BlankBlender blankBlender = new BlankBlender();
        blenders.add(blankBlender);
        RSBlender rsBlender = new RSBlender();
        blenders.add(rsBlender);
        RectHBlender rectHBlender = new RectHBlender();
        blenders.add(rectHBlender);
        RectVBlender rectVBlender = new RectVBlender();
        blenders.add(rectVBlender);
        RepeatH2Blender rhBlender = new RepeatH2Blender();
        blenders.add(rhBlender);
        RepeatV2Blender rvBlender = new RepeatV2Blender();
        blenders.add(rvBlender);

        // Each entry is cast to BlendSettings, so every blender added above must implement it or
        // this loop throws ClassCastException.
        for(Object obj: blenders){
            BlendSettings bs = (BlendSettings)obj;
            bs.setAlphaEnabled(true);
        }

        return blenders;
    }

    @Override
    public void onBtnClick(int viewId) {
        if(viewId == R.id.btn_op1) {
            //blender
            dismissViewModal(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // This runs only after the modal's dismiss animation ends; the grid then opens
                    // on the current blender's index, which is -1 if curBlender is not in the
                    // list.
                    curOpIndex = blenders.indexOf(curBlender);
                    curOps = blenders;
                    showOperationGrid(101);
                }
            });
        }else {
            super.onBtnClick(viewId);
        }
    }
}
