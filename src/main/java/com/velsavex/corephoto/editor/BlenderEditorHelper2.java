/*
 * Editor helper that lays a blend pattern over the chosen effect and frame, drawing through a
 * CascadeRenderer. initHelper builds the blender list and picks a default before the base setup
 * runs. Grid clicks, random picks and the half-effect switch change curBlender, curEffect or
 * isSecondEffectSelected, and updateOperations pushes the current set to the renderer. The half
 * choice is stored under PREF_BLENDER_EFFECT_HALF and read back in initHelper. The blender grid
 * layout carries a seek bar tied to the renderer's cascade count.
 */
package com.velsavex.corephoto.editor;

import android.view.View;
import android.widget.SeekBar;

import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.SettingsActivity;
import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.camera.ui.BaseCameraHelper2;
import com.velsavex.corephoto.render.CascadeRenderer;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.blend2.BlankBlender;
import com.velsavex.corephoto.blend2.BlendSettings;
import com.velsavex.corephoto.blend2.CircleTnlrBlender;
import com.velsavex.corephoto.blend2.CircleTnluRdBlender;
import com.velsavex.corephoto.blend2.CircleTnudBlender;
import com.velsavex.corephoto.blend2.LuRdBlender;
import com.velsavex.corephoto.blend2.RC2Blender;
import com.velsavex.corephoto.blend2.RR2Blender;
import com.velsavex.corephoto.blend2.RSBlender;
import com.velsavex.corephoto.blend2.RectHBlender;
import com.velsavex.corephoto.blend2.RectTnlrBlender;
import com.velsavex.corephoto.blend2.RectTnlrdRuBlender;
import com.velsavex.corephoto.blend2.RectTnudBlender;
import com.velsavex.corephoto.blend2.RectVBlender;
import com.velsavex.corephoto.blend2.RepeatH2Blender;
import com.velsavex.corephoto.blend2.RepeatH3Blender;
import com.velsavex.corephoto.blend2.RepeatV2Blender;
import com.velsavex.corephoto.blend2.RepeatV3Blender;
import com.velsavex.corephoto.blend2.UlDrBlender;
import com.velsavex.corephoto.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class BlenderEditorHelper2 extends BaseCameraHelper2 {

    /**
     * Grid type for the blender picker, checked in inflatePartGridView and onOperationClick.
     */
    protected static final int OP_TYPE_BLENDER = 101;
    /**
     * Entry in randomOpsSet that makes randomOperations pick a new blender.
     */
    protected static final String OP_VALUE_BLENDER = "10";

    /**
     * Raw list of EffectItem objects that also implement BlendSettings, filled by loadBlenders.
     */
    public List blenders;

    /**
     * Handed to the renderer by updateOperations and cast to BlendSettings there, so it must
     * implement that interface.
     */
    public EffectItem curBlender;

    public BlenderEditorHelper2(BaseCameraActivity activity) {
        super(activity);
    }

    @Override
    protected void createSurfaceView() {
        mSurfaceView = new CascadeRenderer(activity, this);
    }

    @Override
    protected View inflatePartGridView(int gridType) {
        View v;
        // Only the blender grid gets the slider layout; other types use the base layout.
        if (gridType == OP_TYPE_BLENDER) {
            v = activity.getLayoutInflater().inflate(LayoutIds.part_operations_grid_slide, null);
            SeekBar sb = (SeekBar) v.findViewById(ResourceIds.ops_sb);
            sb.setOnSeekBarChangeListener(new CascadeSeekListener(this));
            // The slider is zero-based while the cascade count starts at 1, so a count of 3 shows
            // as progress 2.
            sb.setProgress(((CascadeRenderer)mSurfaceView).getCascadeCount() - 1);

            withOtherLayer = true;
        } else {
            v = super.inflatePartGridView(gridType);
        }
        return v;
    }

    @Override
    protected void initHelper() {
        // Done before super.initHelper(), so curBlender is already set when the base setup runs.
        blenders = loadBlenders();

        // default blend op
        curBlender = (EffectItem) blenders.get(5);

        enableEffectBannerOp = true;
        // Defaults to true when nothing has been stored yet.
        isSecondEffectSelected = PreferenceHelper.peekInstance().getBoolean("PREF_BLENDER_EFFECT_HALF",  true);

        super.initHelper();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        toolbarView.findViewById(ResourceIds.camera_resolution_btn).setVisibility(View.VISIBLE);
    }

    /**
     * Returns a new list of 18 blenders, BlankBlender first, each with alpha turned on.
     */
    protected List loadBlenders() {
        List blendersCache = new ArrayList();
        blendersCache.add(new BlankBlender());


        blendersCache.add(new RSBlender());
        blendersCache.add(new RectHBlender());
        blendersCache.add(new RectVBlender());
        blendersCache.add(new RepeatH2Blender());
        blendersCache.add(new RepeatV2Blender());
        blendersCache.add(new RectTnlrBlender());
        blendersCache.add(new RectTnudBlender());
        blendersCache.add(new CircleTnlrBlender());
        blendersCache.add(new CircleTnudBlender());
        blendersCache.add(new CircleTnluRdBlender());

		blendersCache.add(new RectTnlrdRuBlender());
		blendersCache.add(new RepeatH3Blender());
		blendersCache.add(new RepeatV3Blender());
        blendersCache.add(new LuRdBlender());
        blendersCache.add(new UlDrBlender());
		blendersCache.add(new RR2Blender());
		blendersCache.add(new RC2Blender());


        // Each entry is cast to BlendSettings, so a blender added here without that interface
        // fails with ClassCastException.
        for (EffectItem eb : (List<EffectItem>)blendersCache) {
            ((BlendSettings) eb).setAlphaEnabled(true);
        }

        return blendersCache;
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();

        // Read again on each resume, so a set changed while the activity was paused is picked up.
        randomOpsSet = SettingsActivity.getRandomOpsValueSet(2, activity);
    }

    @Override
    public void onBtnClick(int btnId) {
        if (btnId == ResourceIds.camera_r1_btn) {
            // Only r1 is handled here; every other button goes to the base helper.
            dismissViewModal(new BlenderGridAnimListener(this));

        } else {
            super.onBtnClick(btnId);
        }
    }

    @Override
    public void onHalfEffectChange(boolean isEffectSecond) {
        // Stores the flag, persists it for the next initHelper, and reapplies the operations so
        // the renderer gets the new order at once.
        isSecondEffectSelected = isEffectSecond;
        PreferenceHelper.peekInstance().putBoolean("PREF_BLENDER_EFFECT_HALF", isEffectSecond);
        updateOperations();
    }

    @Override
    public void onOperationClick(int opIndex) {
        // The item is taken from curOps before the type check; only the blender grid changes
        // curBlender here, and the base helper handles the rest.
        EffectItem op = (EffectItem) curOps.get(opIndex);
        switch (curOpType) {
        case OP_TYPE_BLENDER:
            curBlender = op;
            break;
        }
        super.onOperationClick(opIndex);
    }

    @Override
    public void onSurfaceCreated() {
        super.onSurfaceCreated();

        // Runs after the base surface setup, so the renderer receives the current blender and
        // effect as soon as it exists.
        updateOperations();
    }

    @Override
    public void randomOperations() {
        // A null set skips the blender pick but still lets the base helper randomize.
        if (randomOpsSet != null) {
            for (String opValue : randomOpsSet) {
                // Several matching entries would pick again each time; the last pick wins.
                if (OP_VALUE_BLENDER.equals(opValue)) {
                    curBlender = getRandomOperation(blenders);
                }
            }
        }

        super.randomOperations();
    }

    @Override
    public void updateOperations() {
        ((BlendSettings) curBlender).setBlurEnabled(isSecondEffectSelected);
        // With the second half selected the effect goes first and the blender second; otherwise
        // the order is reversed, and the frame is last either way.
        if (isSecondEffectSelected) {
            mSurfaceView.setOperation(curEffect, curBlender, curFrame);
        } else {
            mSurfaceView.setOperation(curBlender, curEffect, curFrame);
        }
    }
}
