/*
 * Builds three four-point panels around one segment at y = 0.5 between x 0.3 and 0.7: the top
 * rectangle ends on it, and both lower slanted pieces start from it.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class WedgeTriptych extends AbstractShape {

    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);

        paths = new Path[3];
        // Lower-right slanted piece
        paths[0] = polyPath(new float[]{0.3f, 0.7f, 1f, 0.6f}, new float[]{0.5f, 0.5f, 1f, 1f});
        // Top center rectangle
        paths[1] = polyPath(new float[]{0.3f, 0.7f, 0.7f, 0.3f}, new float[]{0f, 0f, 0.5f, 0.5f});
        // Lower-left slanted piece
        paths[2] = polyPath(new float[]{0.3f, 0.7f, 0.4f, 0f}, new float[]{0.5f, 0.5f, 1f, 1f});
    }
}
