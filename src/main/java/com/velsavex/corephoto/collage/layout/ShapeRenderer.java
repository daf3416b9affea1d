/*
 * Declares the renderer contract on top of ShapeControl: building paths for a w by h size, drawing
 * to a Canvas or at an x, y offset, and setting alpha.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Canvas;

import com.velsavex.corephoto.shape.ShapeControl;

public interface ShapeRenderer extends ShapeControl {
    void buildPaths(int w, int h);
    void draw(Canvas canvas);
    void drawAt(Canvas canvas, int x, int y);
    void setAlpha(int alpha);
}
