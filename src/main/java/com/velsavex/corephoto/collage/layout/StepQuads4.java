package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

/**
 * 4 small slanted panels stepping down the frame, alternating right and left.
 */
public class StepQuads4 extends AbstractShape {

    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);

        paths = new Path[4];
        // Along x=0.5 the panels stack contiguously at 0.1–0.3, 0.3–0.5, 0.5–0.7 and 0.7–0.9, each
        // touching the next at one point.
        float cx = 0.5f;
        paths[0] = polyPath(new float[]{cx, 1f, 1f, cx}, new float[]{0.1f, 0f, 0.2f, 0.3f}); // right
        paths[1] = polyPath(new float[]{0f, cx, cx, 0f}, new float[]{0.2f, 0.3f, 0.5f, 0.4f}); // left
        paths[2] = polyPath(new float[]{cx, 1f, 1f, cx}, new float[]{0.5f, 0.4f, 0.6f, 0.7f}); // right
        paths[3] = polyPath(new float[]{0f, cx, cx, 0f}, new float[]{0.6f, 0.7f, 0.9f, 0.8f}); // left
    }
}
