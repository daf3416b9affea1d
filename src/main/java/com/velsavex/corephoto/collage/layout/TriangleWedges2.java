package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

/**
 * 2 photos, top and bottom, split by a slanted line.
 */
public class TriangleWedges2 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        // Both panels end on (1,0.6) and (0,0.4), so they share the split line and together cover
        // the frame.
        paths = new Path[2];
        // Top panel
        paths[0] = polyPath(new float[]{0f, 1f, 1f, 0f}, new float[]{0f, 0f, 0.6f, 0.4f});
        // Bottom panel
        paths[1] = polyPath(new float[]{0f, 1f, 1f, 0f}, new float[]{1f, 1f, 0.6f, 0.4f});
    }
}
