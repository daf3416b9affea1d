/*
 * Splits the frame into four curved petals, each bounded by one frame edge and two curves back to
 * the centre, and adds a centred diamond as a fifth region. Petals are built as Path objects in
 * pixels, so every fraction is multiplied by width or height, while the diamond goes to polyPath
 * as plain fractions.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class PetalDiamondCross extends AbstractShape {
    @Override
    public void buildPaths(final int width, final int height) {
        super.buildPaths(width, height);
        paths = new Path[5];

        Path p1 = new Path();
        // Each curve uses the same control point as the matching curve of the neighbouring petal,
        // traced the other way, so the petals share their edges; here (0.9,0.4) also closes p4,
        // and at 400 by 300 it lands at (360,120).
        p1.moveTo(0.5f * width, 0.5f * height);
        p1.quadTo(0.9f * width, 0.4f * height, 1f * width, 0f * height);
        p1.lineTo(0f, 0f);
        p1.quadTo(0.4f * width, 0.1f * height, 0.5f * width, 0.5f * height);
        p1.close();
        paths[0] = p1;

        Path p2 = new Path();
        p2.moveTo(0.5f * width, 0.5f * height);
        p2.quadTo(0.4f * width, 0.1f * height, 0f * width, 0f * height);
        p2.lineTo(0f * width, 1f * height);
        p2.quadTo(0.1f * width, 0.6f * height, 0.5f * width, 0.5f * height);
        p2.close();
        paths[1] = p2;

        Path p3 = new Path();
        p3.moveTo(0.5f * width, 0.5f * height);
        p3.quadTo(0.1f * width, 0.6f * height, 0f * width, 1f * height);
        p3.lineTo(1f * width, 1f * height);
        p3.quadTo(0.6f * width, 0.9f * height, 0.5f * width, 0.5f * height);
        p3.close();
        paths[2] = p3;


        Path p4 = new Path();
        p4.moveTo(0.5f * width, 0.5f * height);
        p4.quadTo(0.6f * width, 0.9f * height, 1f * width, 1f * height);
        p4.lineTo(1f * width, 0f * height);
        p4.quadTo(0.9f * width, 0.4f * height, 0.5f * width, 0.5f * height);
        p4.close();
        paths[3] = p4;


        paths[4] = polyPath(new float[]{0.5f, 0.8f, 0.5f, 0.2f}, new float[]{0.2f, 0.5f, 0.8f, 0.5f});
    }
}
