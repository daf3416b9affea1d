/*
 * Holds one overlay's transform: an offset, a uniform scale, separate x and y scales and an angle.
 * Each of the scale and angle parts has a flag telling whether a gesture may change it. Values are
 * written only through set, and the getters read them back, with the x and y scales falling back
 * to the uniform scale.
 */
package com.velsavex.corephoto.touch;

/** Position, scale and angle of a dragged overlay, as the gesture wants it. */
public class DragEvent {
    private float xOff, yOff, scale = 1f, scaleX = 1f, scaleY = 1f, angle;
    private boolean updateScale, updateScaleXY, updateAngle;

    public void set(float xOff, float yOff, boolean updateScale, float scale, boolean updateScaleXY, float scaleX,
                    float scaleY, boolean updateAngle, float angle) {
        this.xOff = xOff;
        this.yOff = yOff;
        this.updateScale = updateScale;
        // A zero scale is stored as 1, so set(..., 0f, ...) makes getSpan return 1, not 0; the
        // same holds for scaleX and scaleY below.
        this.scale = scale == 0f ? 1f : scale;
        this.updateScaleXY = updateScaleXY;
        this.scaleX = scaleX == 0f ? 1f : scaleX;
        this.scaleY = scaleY == 0f ? 1f : scaleY;
        this.updateAngle = updateAngle;
        this.angle = angle;
    }

    public float getDeltaX() {
        return xOff;
    }

    public float getDeltaY() {
        return yOff;
    }

    public float getSpan() {
        return scale;
    }

    public float getScaleX() {
        // Without the XY flag both axes follow the uniform scale, so scale 2 with scaleX 3 gives
        // getScaleX 2.
        return updateScaleXY ? scaleX : scale;
    }

    public float getScaleY() {
        return updateScaleXY ? scaleY : scale;
    }

    public float getAngle() {
        return angle;
    }

    public boolean isScaling() {
        return updateScale;
    }

    public boolean isScalingXY() {
        return updateScaleXY;
    }

    public boolean isRotating() {
        return updateAngle;
    }
}
