/*
 * Builds two cubicPath panels that share tys and bVals. SkewedSplitMirror2 uses the same y arrays
 * with every x value reflected to 1 − x.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

/**
 * 2 complementary photo panels.
 */
public class SkewedSplit2 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        paths = new Path[2];
        float[] tys = {0.42f, 0.58f}, bVals = {0f, 1f};
        float[] t1x = {0.5f, 0f, 0f, 1f}, t2x = {1f, 1f, 0f, 1f};
        paths[0] = cubicPath(t1x, new float[]{0f, 0f, 1f, 0f}, tys, bVals);
        paths[1] = cubicPath(t2x, new float[]{0.5f, 1f, 1f, 0f}, tys, bVals);
    }
}
