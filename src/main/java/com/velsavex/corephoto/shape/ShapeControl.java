/*
 * Adds per-region bounds and setters for outline width, corner rounding and variant on top of
 * ShapeParams.
 */
package com.velsavex.corephoto.shape;

import android.graphics.RectF;

public interface ShapeControl extends ShapeParams{

    /**
     * index picks one region of the shape.
     */
    public RectF getBounds(int index );

    /**
     * width of frame outline
     */
    public void  setStrokeScale(float scale);

    public void setCornerRadius(float r);

    public void setVariant(int i);

}
