/*
 * After the base buildPaths(w, h) call, replaces paths with a one-element array holding
 * rectPath(0, 0, 1).
 */
package com.velsavex.corephoto.collage.blend.layout.shape;

import android.graphics.Path;

import com.velsavex.corephoto.collage.layout.AbstractShape;

/**
 * The whole frame as one panel.
 */
public class Stage1Shape0 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        paths = new Path[1];
        paths[0] = rectPath(0, 0, 1);
    }
}
