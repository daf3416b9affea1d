/*
 * Divides the area into three tilted bands of seven cells: two on top, three in the middle, two at
 * the bottom. Rows 1 and 2 of the fractional points rise from left to right, row 1 from y 0.400 to
 * 0.152, so every band slopes; cells are index lists into the parallel x and y arrays.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class SevenCellSkew extends AbstractShape {
	@Override
	public void buildPaths(int w, int h) {
		super.buildPaths(w, h);
		float[] x = new float[16];
		float[] y = new float[16];
		// Row 0
		x[0] = 0f; y[0] = 0f;
		x[1] = 0.3f; y[1] = 0f;
		x[2] = 1f; y[2] = 0f;
		// Row 1
		x[3] = 0f; y[3] = 0.400f;
		x[4] = 0.268f; y[4] = 0.334f;
		x[5] = 0.419f; y[5] = 0.296f;
		x[6] = 0.570f; y[6] = 0.259f;
		x[7] = 1f; y[7] = 0.152f;
		// Row 2
		x[8] = 0f; y[8] = 0.848f;
		x[9] = 0.429f; y[9] = 0.741f;
		x[10] = 0.581f; y[10] = 0.704f;
		x[11] = 0.734f; y[11] = 0.664f;
		x[12] = 1f; y[12] = 0.598f;
		// Row 3
		x[13] = 0f; y[13] = 1f;
		x[14] = 0.7f; y[14] = 1f;
		x[15] = 1f; y[15] = 1f;
		paths = new Path[7];
		paths[0] = indexedPath(x, y, 0, 1, 5, 3);
		paths[1] = indexedPath(x, y, 1, 2, 7, 5);
		paths[2] = indexedPath(x, y, 3, 4, 9, 8);
		paths[3] = indexedPath(x, y, 4, 6, 11, 9);
		paths[4] = indexedPath(x, y, 6, 7, 12, 11);
		paths[5] = indexedPath(x, y, 8, 10, 14, 13);
		paths[6] = indexedPath(x, y, 10, 12, 15, 14);
	}

}
