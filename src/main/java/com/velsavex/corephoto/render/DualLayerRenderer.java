/*
 * Two-layer cascade view that builds two horizontally mirrored rotated-blur overlays from one or
 * two image paths and draws them through the first cascade blur, which samples both cascade
 * textures. A new first operation invalidates every overlay and cascade before the operations are
 * queued for application.
 */
package com.velsavex.corephoto.render;

import android.content.Context;

import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.render.listener.EditorEventListener;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.effect.blur.RotatedBlurFilter;
import com.velsavex.corephoto.effect.blur.TiltShiftBlurFilter;
import com.velsavex.corephoto.camera.gl.CascadeView;

import java.util.Collections;

public class DualLayerRenderer extends CascadeView {
    protected EffectItem currentOperation;

    public DualLayerRenderer(Context context, EditorEventListener onFilterOperationListener) {
        super(context, onFilterOperationListener, 2);
    }


    @Override
    public void addBaseOverlays(String... strings) {
        // A single path is used for both layers; after this step strings has at least two entries,
        // so strings[1] below is in range.
        if (strings == null || strings.length < 1) return;
        if (strings.length == 1) {
            strings = new String[]{strings[0], strings[0]};
        }
        for (String s : strings) {
            // The current list size is passed in, so the new overlays get successive values, e.g.
            // 0 and 1 when the list starts empty.
            RotatedBlurFilter baseEffect = new RotatedBlurFilter(s, 0, baseOverlays.size(), 1, true);
            baseOverlays.add(baseEffect);
            baseEffect.flipHorizontal();
        }
        if (strings[0].equals(strings[1])) {
            // With identical paths the second overlay gets one more flipHorizontal call than the
            // first.
            baseOverlays.get(1).flipHorizontal();
        }
    }
    @Override
    public void refreshCascades() {
        // Moving the last overlay to the front swaps the two layers before the base refresh runs.
        Collections.rotate(baseOverlays, 1);
        super.refreshCascades();
    }

    @Override
    protected void drawContent() {
        super.drawContent();
        drawCascades(cascadeBlurs[0]);
    }

    @Override
    public void onSizeChanged() {
        super.onSizeChanged();
        cascadeBlurs[0].setTextureIds(cascadeTextures[0], cascadeTextures[1]);
    }

    @Override
    public void setOperation(EffectItem... operations) {
        // operations must hold at least one item; only the first is compared, and by identity
        // rather than equals.
        if (currentOperation != operations[0]) {
            currentOperation = operations[0];
            Logger.logInfo("CmGLSV", "setOperations() resetPos()");
            for (OverlayBase baseOverlay : baseOverlays) {
                baseOverlay.invalidate();
            }
            for (TiltShiftBlurFilter cascadeBlur : cascadeBlurs) {
                cascadeBlur.invalidate();
            }
            invalidateCascades();
        }

        // The busy layer is shown on every call, even when the operation is unchanged.
        callback.showBusyLayer();
        queueEvent(new ApplyOperationTask(this, operations));
    }


}
