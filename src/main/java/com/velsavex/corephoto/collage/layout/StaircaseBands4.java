package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

/**
 * 4 horizontal parallelogram bands whose slant alternates from band to band.
 */
public class StaircaseBands4 extends AbstractShape {

    @Override
    public void buildPaths(int w, int h) {
        super.buildPaths(w, h);

        paths = new Path[4];
        float step = 0.20f; // horizontal offset per step
        float bandH = 0.25f; // vertical band height

        for (int i = 0; i < 4; i++) {
            float y0 = i * bandH, y1 = y0 + bandH;
            // An even band's bottom edge spans x 0.2–1, matching the top edge of the odd band
            // below; bands of 0.25 × 4 fill y 0–1.
            if (i % 2 == 0) {
                paths[i] = polyPath(new float[]{0f, 1f - step, 1f, step}, new float[]{y0, y0, y1, y1});
            } else {
                paths[i] = polyPath(new float[]{step, 1f, 1f - step, 0f}, new float[]{y0, y0, y1, y1});
            }
        }
    }
}
