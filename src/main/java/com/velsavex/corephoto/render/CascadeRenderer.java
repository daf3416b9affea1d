/*
 * Camera view that draws the tilt-shift blurred preview several times, each copy in a viewport
 * inset further from every edge, giving nested frames. setCascadeCount turns the count into pixel
 * paddings, and drawContent reads them. Both methods are synchronized, so a frame never sees a new
 * count with old paddings.
 */
package com.velsavex.corephoto.render;

import android.content.Context;
import android.opengl.GLES20;

import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.effect.blur.TiltShiftBlurFilter;
import com.velsavex.corephoto.camera.gl.CameraGLView;
import com.velsavex.corephoto.render.listener.EditorEventListener;

public class CascadeRenderer extends CameraGLView {

    private int cascadeCount;

    private int verticalPadding, horizontalPadding;

    public CascadeRenderer(Context context, EditorEventListener callback) {
        super(context, callback);
        splitV = 0.2f;
        cascadeCount = 1;
        verticalPadding = 0;
        horizontalPadding = 0;
    }

    @Override
    protected void setupGl() {
        renderer = new TiltShiftBlurFilter();
        super.setupGl();
    }

    public synchronized void setCascadeCount(int i) {
        cascadeCount = i;
        float padding = 0.1f;
        // Each step pads by 10% of the view, shrunk to 0.4 divided by the count above four
        // cascades. For example, 8 cascades give 0.05, which is 50 and 100 pixels on a 1000x2000
        // view.
        if (cascadeCount > 4) {
            padding = 0.4f / cascadeCount;
        }
        // The paddings are fixed from the view size at the time of this call.
        verticalPadding = (int) (viewHeight * padding);
        horizontalPadding = (int) (viewWidth * padding);
        Logger.logInfo("CameraGLSV",
                "updateCascadeCount() cascadeCount\uff1a" + i + " " +
                        "surHeight:" + viewHeight + " " +
                        "surWidth:" + viewWidth + " " +
                        "vPadding:" + verticalPadding + " " +
                        "hPadding:" + horizontalPadding);
    }

    @Override
    protected synchronized void drawContent() {
        if (surfaceTexture != null) {
            ((TiltShiftBlurFilter) renderer).setDeltaH(splitV * 30.0f / viewWidth);
            ((TiltShiftBlurFilter) renderer).setDeltaV(splitV * 30.0f / viewHeight);
            renderer.setRotation(cameraRotation);
            // Each cascade is drawn into a viewport shrunk by the padding on every side
            for (int i = 0; i < cascadeCount; i++) {
                int w = (int) viewWidth - horizontalPadding * i * 2;
                int h = (int) viewHeight - verticalPadding * i * 2;
                // Cascade i is inset by i paddings per side, so with 8 cascades on a 1000-wide
                // view the last is 1000 - 2*7*50 = 300 wide. A copy with no width or height left
                // is skipped.
                if (w > 0 && h > 0) {
                    GLES20.glViewport(horizontalPadding * i, verticalPadding * i, w, h);
                    renderer.draw();
                }
            }
        }
    }

    public int getCascadeCount() {
        return cascadeCount;
    }
}
