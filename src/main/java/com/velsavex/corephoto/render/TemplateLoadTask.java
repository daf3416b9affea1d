/*
 * Loads a template for StencilRenderer when run. Texture path 0 becomes the full-view template
 * texture and path 1 the stencil mask. The stencil level count and the foreground bounds are then
 * recomputed.
 */
package com.velsavex.corephoto.render;

import android.graphics.Bitmap;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.effect.pip.PipEffect;
import com.velsavex.corephoto.util.AppUtils;

class TemplateLoadTask implements Runnable {
    final StencilRenderer renderer;
    final EffectItem operation;

    TemplateLoadTask(StencilRenderer stencilRendererView, EffectItem effectItem) {
        renderer = stencilRendererView;
        operation = effectItem;
    }

    @Override
    public void run() {
        // Identity check; the same template object only triggers a redraw.
        if (renderer.loadedTemplate != operation) {
            renderer.sampleSize = 1;
            if (renderer.viewWidth > 1000) {
                renderer.sampleSize = 1;
            }
            renderer.passthroughFilter.setTexturePath(operation.getTexturePaths()[0]);
            renderer.passthroughFilter.loadTexture();
            renderer.passthroughFilter.setOutputSize((int) renderer.viewWidth, (int) renderer.viewHeight);
            // The new mask is loaded before the old one is recycled, and the field is set before
            // computeBounds reads it.
            Bitmap maskBitmap = AppUtils.getInstance().loadAssetBitmap(operation.getTexturePaths()[1], renderer.sampleSize);
            if (renderer.maskBitmap != null) {
                renderer.maskBitmap.recycle();
            }
            renderer.maskBitmap = maskBitmap;
            renderer.stencilLayer.setSurfaceSize((float) (int) renderer.viewWidth, (float) (int) renderer.viewHeight);
            renderer.stencilLayer.setMaskBitmap(maskBitmap);
            renderer.stencilLayer.setOutputSize((int) renderer.viewWidth, (int) renderer.viewHeight);
            // operation must be a PipEffect here, or the cast throws.
            renderer.stencilCount = ((PipEffect) operation).getLevel();
            renderer.computeBounds();
            renderer.loadedTemplate = operation;
        }
        // These run whether or not a reload happened, hiding the busy layer shown by setTemplate.
        renderer.requestRender();
        renderer.callback.hideBusyLayer();
    }
}
