/*
 * Covers a rectangle of the view with an image that can be panned and scaled but not rotated.
 * layoutInRect moves the rectangle from top-left view coordinates into the centre-origin frame,
 * scales the image by the larger of the two size ratios so it fills the rectangle, and centres it.
 * On later calls it keeps the user's pan, rescaled to the new size. It then records the cover
 * scale and the spare width and height beyond the rectangle, and refreshes the layout.
 */
package com.velsavex.corephoto.render.layer;

import android.graphics.RectF;

import com.velsavex.corephoto.gl.filter.base.BaseOverlay;
import com.velsavex.corephoto.log.Logger;

public class FitLayer extends BaseOverlay {

    private float viewWidth3;
    private float viewHeight4;
    private float offsetX3;
    private float offsetY3;
    private boolean positioned;
    private float anchorX;
    private float anchorY;
    private float baseScale;

    public FitLayer() {
        translationEnabled = true;
        rotationEnabled = false;
        scalingEnabled = true;
    }

    public void layoutInRect(RectF position) {
        viewWidth3 = position.width();
        viewHeight4 = position.height();
        float left = position.left - getViewWidth() / 2f;
        float top = position.top - getViewHeight() / 2f;
        float imageWidth = getWidth();
        float imageHeight = getHeight();
        if (!positioned) {
            centerX = left + viewWidth3 / 2f;
            centerY = top + viewHeight4 / 2f;
            anchorX = centerX;
            anchorY = centerY;
            // The larger ratio guarantees coverage: a 400x800 image in a 200x200 rect gives ratios
            // 0.5 and 0.25, so scale 0.5 shows 200x400.
            float scaleX = viewWidth3 / imageWidth;
            float scaleY = viewHeight4 / imageHeight;
            itemScaleX = scaleX > scaleY ? scaleX : scaleY;
            itemScaleY = itemScaleX;
            Logger.logInfo("OpenGLOverlay", "vpWidth:" + viewWidth3 + " imageWidth:" + imageWidth + " widthScale:" + scaleX);
            baseScale = itemScaleX;
            positioned = true;
        } else {
            // The offset from the old anchor is measured in unscaled image units, so the same spot
            // of the image stays under the anchor after the scale changes.
            float ratioX = (centerX - anchorX) / itemScaleX;
            float ratioY = (centerY - anchorY) / itemScaleY;
            anchorX = left + viewWidth3 / 2f;
            anchorY = top + viewHeight4 / 2f;
            float scaleX = viewWidth3 / imageWidth;
            float scaleY = viewHeight4 / imageHeight;
            itemScaleX = scaleX > scaleY ? scaleX : scaleY;
            itemScaleY = itemScaleX;
            baseScale = itemScaleX;
            centerX = anchorX + ratioX * itemScaleX;
            centerY = anchorY + ratioY * itemScaleY;
        }
        Logger.logInfo("OpenGLOverlay",
                "scaleX:" + itemScaleX + " widthRatio:" + baseScaleX
                        + " scaleY:" + itemScaleY + " heightRatio:" + baseScaleY);
        // Spare extent beyond the rect on each side; with the 400x800 example, offsetX3 is 0 and
        // offsetY3 is 100.
        offsetX3 = (imageWidth * itemScaleX - viewWidth3) / 2f;
        offsetY3 = (imageHeight * itemScaleY - viewHeight4) / 2f;
        dirty = false;
        updateLayout();
    }
}
