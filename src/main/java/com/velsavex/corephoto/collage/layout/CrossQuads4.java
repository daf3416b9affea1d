/*
 * Builds four four-point panels, two on each side of the x = cx line; each left panel sits lower
 * at cx than at x 0, and each right panel sits lower at cx than at x 1.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

/**
 * 4 slanted parallelogram panels, two per column.
 */
public class CrossQuads4 extends AbstractShape {

    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);

        paths = new Path[4];
        // Every panel is 0.3 tall at each x; for example, paths[0] spans y 0 to 0.3 at x 0 and 0.3
        // to 0.6 at cx.
        float cx = 0.5f;
        paths[0] = polyPath(new float[]{0f, cx, cx, 0f}, new float[]{0f, 0.3f, 0.6f, 0.3f});
        paths[1] = polyPath(new float[]{cx, 1f, 1f, cx}, new float[]{0.3f, 0f, 0.3f, 0.6f});
        paths[2] = polyPath(new float[]{cx, 1f, 1f, cx}, new float[]{0.7f, 0.4f, 0.7f, 1f});
        paths[3] = polyPath(new float[]{0f, cx, cx, 0f}, new float[]{0.4f, 0.7f, 1f, 0.7f});
    }
}
