/*
 * A single region: a ten-point outline shaped like the letter F, with a bar at x 0.2 to 0.3 and
 * two arms reaching x 0.8.
 */
package com.velsavex.corephoto.shape;

import android.graphics.Path;

import com.velsavex.corephoto.collage.layout.AbstractShape;

public class ZigzagShape extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        paths= new Path[1];
        float[] xs= new float[]{0.2f, 0.8f, 0.8f, 0.3f, 0.3f, 0.8f, 0.8f, 0.3f, 0.3f, 0.2f};
        float[] ys= new float[]{0.1f, 0.1f, 0.2f, 0.2f, 0.4f, 0.4f, 0.5f, 0.5f, 0.9f, 0.9f};
        // With one path, draw gives this whole outline alpha 1.
        paths[0]= polyPath(xs, ys);
    }
}
