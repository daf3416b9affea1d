/*
 * Fits an image to cover a rectangle of the view and then allows only as much pan and zoom as
 * keeps the rectangle covered. layoutInRect records the rectangle's centre as the target and
 * chooses the cover scale. On later calls it carries the user's pan over in proportion to the new
 * scale. applyTransform clamps every gesture against that target and scale, rotation is switched
 * off in the constructor, and partIndex and borderColor are only stored and returned.
 */
package com.velsavex.corephoto.effect.overlay;

import android.content.Context;
import android.graphics.RectF;

public class FreeOverlay extends ThumbnailFilter {


    private int partIndex;
    private int borderColor = 0xFF888888;
    private float viewWidth3;
    private float viewHeight3;
    private float padX;
    private float padY;
    private boolean positioned;

    public FreeOverlay(Context ctx, String path, int i) {
        super(ctx, path, i, 1);
        rotationEnabled = false;
    }

    public int getPartIndex() {
        return partIndex;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setPartIndex(int partIndex) {
        this.partIndex = partIndex;
    }

    /**
     * position uses a top-left view origin, so subtracting half the view size moves it into the
     * centre-origin frame that centerX and centerY use. Taking the larger ratio makes the image
     * cover the rect: a 600x600 image in a 300x200 rect gets 0.5 and shows 300x300, giving padX 0
     * and padY 50.
     */
    public void layoutInRect(RectF position) {
        viewWidth3 = position.width();
        viewHeight3 = position.height();
        float left = position.left - getViewWidth() / 2f;
        float top = position.top - getViewHeight() / 2f;
        float imageWidth = getWidth();
        float imageHeight = getHeight();
        if (!positioned) {
            centerX = left + viewWidth3 / 2f;
            centerY = top + viewHeight3 / 2f;
            targetY = centerY;
            targetX = centerX;
            float scaleX = viewWidth3 / imageWidth;
            float scaleY = viewHeight3 / imageHeight;
            itemScaleX = scaleX > scaleY ? scaleX : scaleY;
            itemScaleY = itemScaleX;
            positioned = true;
        } else {
            // Keeps the pan across relayouts by dividing the offset from the old target by the old
            // scale and multiplying it by the new one.
            float ratioX = (centerX - targetX) / itemScaleX;
            float ratioY = (centerY - targetY) / itemScaleY;
            targetX = left + viewWidth3 / 2f;
            targetY = top + viewHeight3 / 2f;
            float scaleX = viewWidth3 / imageWidth;
            float scaleY = viewHeight3 / imageHeight;
            itemScaleX = scaleX > scaleY ? scaleX : scaleY;
            itemScaleY = itemScaleX;
            centerX = targetX + ratioX * itemScaleX;
            centerY = targetY + ratioY * itemScaleY;
        }
        padX = (imageWidth * itemScaleX - viewWidth3) / 2f;
        padY = (imageHeight * itemScaleY - viewHeight3) / 2f;
        zoomScale = itemScaleX;
        this.animState = 0;
        updateLayout();
    }

    @Override
    protected boolean applyTransform(float newCenterX, float newCenterY, float newScaleX, float newScaleY, float newRotationRad, int rotateMode) {
        // Zoom is held at or above the cover scale, and newScaleY is forced only when that clamp
        // applies. The pads are then recomputed for the new scale, and the centre is clamped to
        // target ± pad so no image edge moves inside the rect.
        if (newScaleX <= zoomScale) {
            newScaleX = newScaleY = zoomScale;
        }
        padX = (getWidth() * newScaleX - viewWidth3) / 2f;
        padY = (getHeight() * newScaleY - viewHeight3) / 2f;
        if (newCenterX < targetX - padX) {
            newCenterX = targetX - padX;
        } else if (newCenterX > targetX + padX) {
            newCenterX = targetX + padX;
        }

        if (newCenterY < targetY - padY) {
            newCenterY = targetY - padY;
        } else if (newCenterY > targetY + padY) {
            newCenterY = targetY + padY;
        }

        return super.applyTransform(newCenterX, newCenterY, newScaleX, newScaleY, newRotationRad, rotateMode);
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setPositioned(boolean isPositioned) {
        this.positioned = isPositioned;
    }
}
