package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

/**
 * 3 vertical bands with slanted top and bottom edges.
 */
public class SlantStrips3 extends AbstractShape {
    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);
        paths = new Path[3];
        // Neighbouring strips share edges: x=0.333 runs y s–1 in both, and x=0.666 runs 0–(1−s);
        // keep the literals identical across strips.
        float s = 0.20f; // slant amount
        // Band 1: left third
        paths[0] = polyPath(new float[]{0f, 0.333f, 0.333f, 0f}, new float[]{0f, s, 1f, 1f-s});
        // Band 2: center third, slanted the other way
        paths[1] = polyPath(new float[]{0.333f, 0.666f, 0.666f, 0.333f}, new float[]{s, 0f, 1f-s, 1f});
        // Band 3: right third
        paths[2] = polyPath(new float[]{0.666f, 1f, 1f, 0.666f}, new float[]{0f, s, 1f, 1f-s});
    }
}
