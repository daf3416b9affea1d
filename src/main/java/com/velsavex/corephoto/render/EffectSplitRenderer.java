/*
 * Editor view for one image that runs Android media effects through a directional blur filter and
 * shows the result with soft-focus and two-pass blur layers. addBaseOverlays must run first,
 * because it creates the three filters that drawContent and the queued tasks use. queueEffect
 * applies an effect through ApplyEffectTask. finishEffect commits it with a texture swap, and
 * cancelEffect drops it. setOperation, setSplitV and reloadImages each queue their own task.
 */
package com.velsavex.corephoto.render;

import android.content.Context;
import android.media.effect.Effect;
import android.opengl.GLES20;

import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.effect.blur2.DirectionalBlurFilter;
import com.velsavex.corephoto.effect.blur2.SoftFocusFilter;
import com.velsavex.corephoto.effect.blur2.TwoPassBlurFilter;
import com.velsavex.corephoto.touch.TouchEvent;
import com.velsavex.corephoto.camera.gl.FboEditorGLSV;
import com.velsavex.corephoto.render.listener.EditorEventListener;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.effect.shader.IdentityEffect;
import com.velsavex.corephoto.util.PreferenceHelper;

public class EffectSplitRenderer extends FboEditorGLSV {

    SoftFocusFilter splitRenderer;
    DirectionalBlurFilter effectFilter;

    public EffectSplitRenderer(Context context, EditorEventListener callback) {
        super(context, callback);
        splitV = PreferenceHelper.peekInstance().getFloat("PREF_BLUR_LEVEL", 0.3f);
    }

    @Override
    protected OverlayBase fallbackToBaseOverlay(OverlayBase overlay, TouchEvent touchEvent) {
        // A touch that hits no overlay goes to the first base overlay, the effect filter.
        if (overlay == null) {
            return baseOverlays.get(0);
        }
        return overlay;
    }

    @Override
    public void applyEffect2(final Effect effect) {
        if (effectFilter != null) {
            effectFilter.applyEffect(effect);
            effectFilter.swapTextures();
        }
    }

    @Override
    public void addBaseOverlays(String... filePaths) {
        // Only the first path is used, and all three filters load that image. The order fixes
        // their indices: 0 is the effect filter, 1 the two-pass blur and 2 the soft focus.
        effectFilter = new DirectionalBlurFilter(filePaths[0], 0);
        effectFilter.flipHorizontal();
        baseOverlays.add(effectFilter);
        renderer = new TwoPassBlurFilter(filePaths[0]);
        renderer.buildProgram(new EffectItem[]{new IdentityEffect()});
        baseOverlays.add(renderer);

        splitRenderer = new SoftFocusFilter(filePaths[0]);
        baseOverlays.add(splitRenderer);
    }

    @Override
    protected void drawContent() {
        GLES20.glViewport(0, 0, (int) viewWidth, (int) viewHeight);
        // The first pass renders the background pipeline and the effect filter into framebuffer 0.
        // The second pass draws to the screen: soft focus first, then the two-pass blur sampling
        // textureId on unit overlayFlag.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferIds.get(0));
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        effectPipeline.draw();
        baseOverlays.get(0).draw();

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        splitRenderer.draw();
        ((TwoPassBlurFilter) renderer).setTexId(textureId);
        ((TwoPassBlurFilter) renderer).setTexUnit(overlayFlag);
        renderer.draw();
    }

    @Override
    public void queueEffect(Effect effect) {
        if (effectFilter != null) {
            queueEvent(new ApplyEffectTask(this, effect));
        }
    }

    @Override
    public void finishEffect() {
        if (effectFilter != null) {
            effectFilter.swapTextures();
            requestRender();
        }
    }

    @Override
    public void cancelEffect() {
        if (effectFilter != null) {
            effectFilter.releaseExtraTextures();
            requestRender();
        }
    }

    @Override
    public void reloadImages() {
        if (effectFilter != null) {
            queueEvent(new ResizeEffectTask(this));
        }
    }

    @Override
    public float getSplitV() {
        // Reports the soft-focus strength set by SetSplitVTask, not the splitV field.
        return splitRenderer.getStrength();
    }

    @Override
    public void setOperation(EffectItem... operations) {
        callback.showBusyLayer();
        queueEvent(new SetOperationTask(this, operations));
    }

    @Override
    public void setSplitV(float splitV) {
        callback.showBusyLayer();
        queueEvent(new SetSplitVTask(this, splitV));
    }
}
