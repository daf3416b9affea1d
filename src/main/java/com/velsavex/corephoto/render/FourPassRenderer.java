/*
 * Four-image cascade view where each image is a rotated blur overlay. Three tilt-shift blurs
 * render in a chain through framebuffers 4 and 5 into the final cascade. setOperation stores the
 * first three operations and queues FourPassOperationTask to rebuild the blur programs.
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

public class FourPassRenderer extends CascadeView {

    EffectItem firstOperation, secondOperation, thirdOperation;

    public FourPassRenderer(Context context, EditorEventListener callback) {
        super(context, callback, 4);
    }

    @Override
    public void addBaseOverlays(String... filePaths) {
        if (filePaths == null || filePaths.length <= 0) return;
        for (int i = 0; i < filePaths.length; i++) {
            final RotatedBlurFilter photoFilter = new RotatedBlurFilter(
                    filePaths[i], 0, baseOverlays.size(), 1,false);
            baseOverlays.add(photoFilter);
        }
    }


    @Override
    public void refreshCascades() {
        // Moves the last overlay to the front, so [A,B,C,D] becomes [D,A,B,C], before the base
        // refresh.
        Collections.rotate(baseOverlays,1);
        super.refreshCascades();
    }

    @Override
    protected void drawContent() {
        super.drawContent();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferIds.get(4));
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // A clear color set after a clear only takes effect at the next glClear call.
        GLES20.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        cascadeBlurs[0].draw();

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferIds.get(5));
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        cascadeBlurs[1].draw();

        super.drawCascades(cascadeBlurs[2]);
    }

    @Override
    public void onSizeChanged() {
        super.onSizeChanged();
        // Rebound after the base resize so each blur reads its own stage: blur 0 uses textures 0
        // and 1, blur 1 uses 2 and 3, and blur 2 uses 4 and 5.
        cascadeBlurs[0].setTextureIds(cascadeTextures[0], cascadeTextures[1]);
        cascadeBlurs[1].setTextureIds(cascadeTextures[2], cascadeTextures[3]);
        cascadeBlurs[2].setTextureIds(cascadeTextures[4], cascadeTextures[5]);
    }

    @Override
    public void setOperation(EffectItem... operations) {
        // Operations are compared by identity. Only a change invalidates the overlays, blurs and
        // cascades, but the task is queued on every call.
        if (firstOperation != operations[0]
                || secondOperation != operations[1]
                || thirdOperation != operations[2]) {
            firstOperation = operations[0];
            secondOperation = operations[1];
            thirdOperation = operations[2];
            for (OverlayBase overlay : baseOverlays) {
                overlay.invalidate();
            }
            for (TiltShiftBlurFilter blurFilter : cascadeBlurs) {
                blurFilter.invalidate();
            }
            invalidateCascades();
        }
        callback.showBusyLayer();
        queueEvent(new FourPassOperationTask(this, operations));
    }
}
