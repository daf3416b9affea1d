/*
 * Thumbnail overlay that covers its whole view, has rotation disabled and limits panning.
 * computeScale resizes the image so it covers the view, keeping its aspect ratio. updateViewSize
 * and setViewSize then store half of the scaled overhang as the pan limits. applyTransform holds
 * the scale at or above zoomScale and clamps the translation to those limits before passing it on.
 */
package com.velsavex.corephoto.effect.overlay;

import android.content.Context;
import android.graphics.Color;

public class BorderedThumbnailFilter extends ThumbnailFilter {

    private int partIndex;
    private int borderColor;
    private float offsetX2, offsetY2;

    /**
     * Center 0,0 and zoomScale 1 are the rest state that toggleZoom animates back to.
     */
    public BorderedThumbnailFilter(Context context, String imagePath, int step){
        super(context, imagePath, step, 1);
        this.borderColor=Color.GRAY;
        this.rotationEnabled=false;
        this.targetX=0;
        this.targetY=0;
        this.zoomScale=1;
    }

    public int getPartIndex() {
        return partIndex;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void updateViewSize(int viewWidth, int viewHeight){
        setViewWidth(viewWidth);
        setViewHeight(viewHeight);
        computeScale();

        // The limit is half the overhang. For example, a 1200-wide image at scale 1 in a 1000-wide
        // view can pan 100 either way.
        offsetX2=(getWidth()*itemScaleX-getViewWidth())/2f;
        offsetY2=(getHeight()*itemScaleX-getViewHeight())/2f;
        updateLayout();
    }

    @Override
    public void setViewSize(float viewWidth, float viewHeight) {
        super.setViewSize(viewWidth, viewHeight);
        offsetX2=(getWidth()*itemScaleX-getViewWidth())/2f;
        offsetY2=(getHeight()*itemScaleX-getViewHeight())/2f;
    }

    public void setPartIndex(int partIndex) {
        this.partIndex = partIndex;
    }

    @Override
    protected boolean applyTransform(float transX, float transY, float scaleX, float zoomFactor, float zoomFactor2, int touchCount) {
        // A scale below zoomScale snaps to it, and the zoom factor with it, so pinching cannot
        // shrink the image past zoomScale.
        if(scaleX<=this.zoomScale){
            scaleX=this.zoomScale;
            zoomFactor=this.zoomScale;
        }

        // The limits are recomputed from the incoming scale, so zooming in widens the allowed pan
        // straight away.
        offsetX2=(getWidth()*scaleX-getViewWidth())/2f;
        offsetY2=(getHeight()*scaleX-getViewHeight())/2f;

        // Clamps each translation into [-offset, offset]. With offsetX2 = 100, transX 150 becomes
        // 100 and -30 stays -30.
        transX = transX < -offsetX2 ? -offsetX2 : transX > offsetX2 ? offsetX2 : transX;
        transY = transY < -offsetY2 ? -offsetY2 : transY > offsetY2 ? offsetY2 : transY;
        return super.applyTransform(transX, transY, scaleX, zoomFactor, zoomFactor2, touchCount);
    }

    @Override
    public void computeScale() {
        // scale the image so it covers the whole view, keeping its aspect ratio
        float fitWidth=0, fitHeight=0;
        // Example: a 1000x2000 view with a 1000x1000 image. The view is portrait and 2.0 >= 1.0,
        // so the height becomes 2000 and the width 2000, overhanging horizontally.
        if(getViewHeight()>=getViewWidth()){
            if(getViewHeight()/getViewWidth()>=getHeight()/getWidth()){
                fitHeight+=getViewHeight();
                fitWidth=getWidth()*fitHeight/getHeight();
            }else{
                fitWidth+=getViewWidth();
                fitHeight=getHeight()*fitWidth/getWidth();
            }
        }else{
            if(getViewWidth()/getViewHeight()>=getWidth()/getHeight()){
                fitWidth+=getViewWidth();
                fitHeight=getHeight()*fitWidth/getWidth();
            }else{
                fitHeight+=getViewHeight();
                fitWidth=getWidth()*fitHeight/getHeight();
            }
        }

        // The base scales are the fitted size over the view size, 2.0 and 1.0 in that example. The
        // image size is then replaced by the fitted size.
        baseScaleX=fitWidth/getViewWidth();

        baseScaleY=fitHeight/getViewHeight();
        setWidth(fitWidth);
        setHeight(fitHeight);
    }

    @Override
    public void invalidate() {
        // Clearing animState makes the next toggleZoom zoom in.
        super.invalidate();
        animState=0;
    }
}
