/*
 * Covers a rectangle of the view with an image that can be panned, pinch-zoomed, and toggled
 * between its fitted scale and 1.5x with a short animation. layoutInRect sets the anchor at the
 * rectangle's centre and sets baseScale to the cover scale. applyTransform keeps gestures at or
 * above baseScale and stops the image edge from moving inside the rectangle. toggleZoom drives
 * animateTo, which writes scale and centre directly on each frame, so layoutInRect must run first
 * because the anchor, baseScale and rectangle size start at zero.
 */
package com.velsavex.corephoto.render.layer;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;

import com.velsavex.corephoto.gl.filter.OverlayMarker;
import com.velsavex.corephoto.overlay.EffectOverlay;

public class AnimatedFitLayer extends EffectOverlay implements OverlayMarker {

    private float viewWidth4;
    private float viewHeight5;
    private float offsetX4;
    private float offsetY4;
    private boolean positioned;
    private ValueAnimator animator;
    private float anchorX;
    private float anchorY;
    private float baseScale;
    private int animState = 0;// 0: fitted, 1: zoomed in

    public AnimatedFitLayer(String dummy,int index) {
        super(dummy,index);
    }

    /**
     * Interpolates linearly over 300 ms, scale from scale to toScale and centre from (toX, toY) to
     * (toTransX, toTransY), and requests a render on each update. A running animation is cancelled
     * first so two never write the fields together. Values are assigned directly and so skip the
     * clamps in applyTransform.
     */
    private void animateTo(final GLSurfaceView view, float scale, final float toScale, final float toX, final float toY,
                           final float toTransX, final float toTransY) {

        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator = null;
        }

        final float fromScale = scale;
        final float fromX = toX;
        final float fromY = toY;

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                float s = fromScale + (toScale - fromScale) * value;
                float x = fromX + (toTransX - fromX) * value;
                float y = fromY + (toTransY - fromY) * value;
                itemScaleX = itemScaleY = s;
                centerX = x;
                centerY = y;
                view.requestRender();
            }
        });
        animator.start();
    }

    public void layoutInRect(RectF position) {
        viewWidth4 = position.width();
        viewHeight5 = position.height();
        float left = position.left - getViewWidth() / 2f;
        float top = position.top - getViewHeight() / 2f;
        float imageWidth = getWidth();
        float imageHeight = getHeight();
        if (!positioned) {
            centerX = left + viewWidth4 / 2f;
            centerY = top + viewHeight5 / 2f;
            anchorX = centerX;
            anchorY = centerY;
            float scaleX = viewWidth4 / imageWidth;
            float scaleY = viewHeight5 / imageHeight;
            itemScaleX = scaleX > scaleY ? scaleX : scaleY;
            itemScaleY = itemScaleX;

            positioned = true;
        } else {
            // Keeps the pan across relayouts: a centre 40 units right of the anchor at scale 0.5
            // becomes 80, and at a new scale of 0.25 it is placed 20 units right of the new
            // anchor.
            float ratioX = (centerX - anchorX) / itemScaleX;
            float ratioY = (centerY - anchorY) / itemScaleY;
            anchorX = left + viewWidth4 / 2f;
            anchorY = top + viewHeight5 / 2f;
            float scaleX = viewWidth4 / imageWidth;
            float scaleY = viewHeight5 / imageHeight;
            itemScaleX = scaleX > scaleY ? scaleX : scaleY;
            itemScaleY = itemScaleX;
            centerX = anchorX + ratioX * itemScaleX;
            centerY = anchorY + ratioY * itemScaleY;
        }

        // How far the centre may move from the anchor each way while the image still covers the
        // rect; this is 0 on the axis where the image fits exactly.
        offsetX4 = (imageWidth * itemScaleX - viewWidth4) / 2f;
        offsetY4 = (imageHeight * itemScaleY - viewHeight5) / 2f;


        // Relayout makes the new cover scale the zoom floor and the zoom-out target, and resets
        // the toggle to fitted.
        baseScale = itemScaleX;
        animState = 0;
        dirty = false;
        updateLayout();

    }


    /**
     * State 0 zooms to 1.5x baseScale about the current centre, and state 1 returns to baseScale
     * and recentres on the anchor. The state flips when the animation starts, so a second tap
     * mid-animation reverses from the in-between scale and centre.
     */
    public void toggleZoom(GLSurfaceView view) {
        switch (animState) {
            case 0: // zoom in around the current center
                animateTo(view, itemScaleX, baseScale * 1.5f, centerX, centerY, centerX, centerY);
                animState = 1;
                break;
            case 1: // animate back to the fitted position
                animateTo(view, itemScaleX, baseScale, centerX, centerY, anchorX, anchorY);
                animState = 0;
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean applyTransform(float newCenterX, float newCenterY, float newScaleX, float newScaleY, float newRotationRad, int rotateMode) {
        // newScaleY is forced only when the floor applies. The offsets are recomputed for the new
        // scale before the centre is clamped to anchor ± offset.
        if (newScaleX <= baseScale) {
            newScaleX = newScaleY = baseScale;
        }
        offsetX4 = (getWidth() * newScaleX - viewWidth4) / 2f;
        offsetY4 = (getHeight() * newScaleY - viewHeight5) / 2f;
        if (newCenterX < anchorX - offsetX4) {
            newCenterX = anchorX - offsetX4;
        } else if (newCenterX > anchorX + offsetX4) {
            newCenterX = anchorX + offsetX4;
        }

        if (newCenterY < anchorY - offsetY4) {
            newCenterY = anchorY - offsetY4;
        } else if (newCenterY > anchorY + offsetY4) {
            newCenterY = anchorY + offsetY4;
        }

        return super.applyTransform(newCenterX, newCenterY, newScaleX, newScaleY, newRotationRad, rotateMode);
    }
}
