/*
 * Splits the frame into four curved petals that meet at the centre, one per frame edge, and four
 * control points set how each diagonal bows. Each shared curve reuses one control point and is
 * traced in opposite directions by the two petals, so they meet without gaps. Points are scaled to
 * pixels by width and height.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class PetalFlowerWide extends AbstractShape {
    @Override
    public void buildPaths(final int width, final int height) {
        super.buildPaths(width, height);
        // Control points of the curved petal edges, as fractions of width and height
        float c1a = 0.5f + 0.4f;
        // With c1 at (0.9,0.3), the curve to (1,0) has its midpoint at (0.825,0.275) against
        // (0.75,0.25), a milder bulge than in PetalFlowerTight, which widens the top and bottom
        // petals slightly.
        float c1b = 0.5f - 0.2f;
        float c2a = 0.5f - 0.4f;
        float c2b = 0.5f - 0.2f;

        float c3a = 0.5f - 0.4f;
        float c3b = 0.5f + 0.2f;
        float c4a = 0.5f + 0.4f;
        float c4b = 0.5f + 0.2f;

        paths = new Path[4];

        Path p1 = new Path();
        p1.moveTo(0.5f * width, 0.5f * height);
        p1.quadTo(c1a*width, c1b*height, 1f*width, 0f*height);
        p1.lineTo(0f, 0f);
        p1.quadTo(c2a*width, c2b*height, 0.5f*width, 0.5f*height);
        p1.close();
        paths[0] = p1;

        Path p2 = new Path();
        p2.moveTo(0.5f * width, 0.5f * height);
        p2.quadTo(c2a*width, c2b*height, 0f*width, 0f*height);
        p2.lineTo(0f*width, 1f*height);
        p2.quadTo(c3a*width, c3b*height, 0.5f*width, 0.5f*height);
        p2.close();
        paths[1] = p2;

        Path p3 = new Path();
        p3.moveTo(0.5f * width, 0.5f * height);
        p3.quadTo(c3a*width, c3b*height, 0f*width, 1f*height);
        p3.lineTo(1f*width, 1f*height);
        p3.quadTo(c4a*width, c4b*height, 0.5f*width, 0.5f*height);
        p3.close();
        paths[2] = p3;


        Path p4 = new Path();
        p4.moveTo(0.5f * width, 0.5f * height);
        p4.quadTo(c4a*width, c4b*height, 1f*width, 1f*height);
        p4.lineTo(1f*width, 0f*height);
        p4.quadTo(c1a*width, c1b*height, 0.5f*width, 0.5f*height);
        p4.close();
        paths[3] = p4;

    }
}
