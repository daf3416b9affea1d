/*
 * Builds two cubicPath panels that share their x arrays, tys and bVals and differ only in their y
 * arrays; each y array is the other reflected as 1 − y, so 0 becomes 1 and 0.5 stays 0.5.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

/**
 * 2 photos, top and bottom halves.
 */
public class CrossedDiagonals2 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        paths = new Path[2];
        float[] tys = {0.5f, 0.5f}, bVals = {0.2f, 0.8f};
        float[] t1x = {0f, 0f, 1f, 1f, 0f}, t2x = {0f, 0f, 1f, 1f, 0f};
        paths[0] = cubicPath(t1x, new float[]{0.5f, 0f, 0f, 0.5f, 0.5f}, tys, bVals);
        paths[1] = cubicPath(t2x, new float[]{0.5f, 1f, 1f, 0.5f, 0.5f}, tys, bVals);
    }
}
