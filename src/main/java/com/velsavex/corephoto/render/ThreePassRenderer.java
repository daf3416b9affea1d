/*
 * Three-image cascade view where each image becomes a rotated blur overlay. One tilt-shift blur
 * renders into framebuffer 3 and a second feeds the final cascade. setOperation stores the first
 * two operations and queues ThreePassOperationTask. refreshCascades rotates the images while
 * keeping the reversed overlay at index 2.
 */
package com.velsavex.corephoto.render;

import android.content.Context;
import android.opengl.GLES20;

import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.effect.blur.RotatedBlurFilter;
import com.velsavex.corephoto.effect.blur.TiltShiftBlurFilter;
import com.velsavex.corephoto.camera.gl.CascadeView;
import com.velsavex.corephoto.render.listener.EditorEventListener;
import com.velsavex.corephoto.blend.EffectItem;

import java.util.Collections;

public class ThreePassRenderer extends CascadeView {

    EffectItem firstOperation, secondOperation;

    public ThreePassRenderer(Context context, EditorEventListener callback) {
        super(context, callback, 3);
    }

    @Override
    public void addBaseOverlays(String... filePaths) {
        if (filePaths == null || filePaths.length <= 0) return;
        for (int i = 0; i < filePaths.length; i++) {
            final RotatedBlurFilter photoFilter;
            // The third image is created reversed and flipped horizontally, and the others are
            // not.
            if (i == 2) {
                photoFilter = new RotatedBlurFilter(
                        filePaths[i], 0, baseOverlays.size(), 1, true);
                photoFilter.flipHorizontal();
            } else {
                photoFilter = new RotatedBlurFilter(
                        filePaths[i], 0, baseOverlays.size(), 1, false);
            }

            baseOverlays.add(photoFilter);
        }
    }

    @Override
    public void refreshCascades() {
        // When [A,B,C] becomes [C,A,B], reversal is reassigned by position. flipHorizontal is then
        // called on C, now at index 0, and on B, now at index 2.
        Collections.rotate(baseOverlays, 1);
        ((RotatedBlurFilter) baseOverlays.get(0)).setReversed(false);
        ((RotatedBlurFilter) baseOverlays.get(1)).setReversed(false);
        ((RotatedBlurFilter) baseOverlays.get(2)).setReversed(true);
        baseOverlays.get(2).flipHorizontal();
        baseOverlays.get(0).flipHorizontal();
        invalidateCascades();
        resetCascades();
        super.refreshCascades();
    }

    @Override
    protected void drawContent() {
        super.drawContent();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferIds.get(3));
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // A clear color set after the clear only takes effect at the next glClear.
        GLES20.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        cascadeBlurs[0].draw();

        super.drawCascades(cascadeBlurs[1]);
    }

    @Override
    public void onSizeChanged() {
        super.onSizeChanged();
        // After the base resize, blur 0 is rebound to textures 0 and 1 and blur 1 to textures 2
        // and 3.
        cascadeBlurs[0].setTextureIds(cascadeTextures[0], cascadeTextures[1]);
        cascadeBlurs[1].setTextureIds(cascadeTextures[2], cascadeTextures[3]);
    }

    @Override
    public void setOperation(EffectItem... operations) {
        // Operations are compared by identity. Only new operations invalidate the overlays, blurs
        // and cascades, while the task is queued on every call.
        if (firstOperation != operations[0] || secondOperation != operations[1]) {
            firstOperation = operations[0];
            secondOperation = operations[1];
            for (OverlayBase overlay : baseOverlays) {
                overlay.invalidate();
            }
            for (TiltShiftBlurFilter blurFilter : cascadeBlurs) {
                blurFilter.invalidate();
            }
            invalidateCascades();
        }
        callback.showBusyLayer();
        queueEvent(new ThreePassOperationTask(this, operations));
    }
}
