/*
 * Camera view that draws its renderer several times into nested, centred viewports once a
 * MirrorConfig operation has been set. The number of copies is the larger of the config's version
 * and cascadeCount. The inset per copy is recomputed whenever the size or the config changes.
 */
package com.velsavex.corephoto.render;

import android.content.Context;
import android.opengl.GLES20;

import com.velsavex.corephoto.render.listener.EditorEventListener;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.mirror.MirrorConfig;
import com.velsavex.corephoto.camera.gl.CameraGLView;

public class CascadeShadowRenderer extends CameraGLView {
    private MirrorConfig light;
    private int activeCascades = 1;
    private int cascadeCount = 1;
    private int viewportInsetX;
    private int viewportInsetY;

    public CascadeShadowRenderer(Context context, EditorEventListener onFilterOperationListener) {
        super(context, onFilterOperationListener);
    }

    private void drawCascade() {
        renderer.setRotation(cameraRotation);
        renderer.draw();
    }

    /**
     * Synchronized with updateCascadeSizes so the count and insets cannot change partway through a
     * frame.
     */
    @Override
    protected synchronized void drawContent() {

        if (renderer == null || light == null) {
            return;
        }

        for (int i=0;i<activeCascades;i++) {
            // Copy i is inset by i steps on every side; with width 1000, a step of 100 and three
            // copies, the widths are 1000, 800 and 600.
            int w = (int) viewWidth - viewportInsetX * i*2;
            int h = (int) viewHeight - viewportInsetY * i*2;
            if (w > 0 && h > 0) {
                GLES20.glViewport(viewportInsetX * i, viewportInsetY * i, w, h);
                drawCascade();
            }
        }
    }

    @Override
    public void onSizeChanged() {
        super.onSizeChanged();

        updateCascadeSizes();
    }

    public synchronized void updateCascadeSizes() {
        if (light != null) {
            activeCascades = light.getVersion() > cascadeCount ? light.getVersion() : cascadeCount;
            float percent = 0.1f;
            // Above four copies the step shrinks to 0.4/n of the size, e.g. 0.05 for eight copies,
            // which leaves the innermost viewport wider than a fifth of the view.
            if (activeCascades > 4) {
                percent = 0.4f/activeCascades;
            }
            viewportInsetY = (int) (viewHeight * percent);
            viewportInsetX = (int) (viewWidth * percent);
        }
    }

    public int getCascadeCount() {
        return cascadeCount;
    }

    public void setCascadeCount(int cascadeCount) {
        this.cascadeCount = cascadeCount;
    }

    @Override
    public void setOperation(EffectItem... operations) {
        for (EffectItem effectItem : operations) {
            // Only the first MirrorConfig that differs from the current one is taken; all items
            // still go to the base class afterwards.
            if (effectItem instanceof MirrorConfig && (light == null || light != effectItem)) {
                light = (MirrorConfig) effectItem;

                updateCascadeSizes();
                break;
            }
        }


        super.setOperation(operations);
    }
}
