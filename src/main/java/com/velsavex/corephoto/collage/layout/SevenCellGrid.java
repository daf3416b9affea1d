/*
 * Splits the area into three bands of seven cells: two on top, two in the middle, three at the
 * bottom. The top and middle dividers each lean from x 0.55 at their upper end to x 0.45 at their
 * lower end, via points 1 to 4 and 5 to 9, while points 8 and 10 split the bottom into thirds.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class SevenCellGrid extends AbstractShape {
	@Override
	public void buildPaths(int w, int h) {
		super.buildPaths(w, h);
		float[] x = new float[16];
		float[] y = new float[16];
		// Row 0
		x[0] = 0f; y[0] = 0f;
		x[1] = 0.55f; y[1] = 0f;
		x[2] = 1f; y[2] = 0f;
		// Row 1
		x[3] = 0f; y[3] = 0.333f;
		x[4] = 0.45f; y[4] = 0.333f;
		x[5] = 0.550f; y[5] = 0.333f;
		x[6] = 1f; y[6] = 0.333f;
		// Row 2
		x[7] = 0f; y[7] = 0.666f;
		x[8] = 0.333f; y[8] = 0.666f;
		x[9] = 0.450f; y[9] = 0.666f;
		x[10] = 0.666f; y[10] = 0.666f;
		x[11] = 1f; y[11] = 0.666f;
		// Row 3
		x[12] = 0f; y[12] = 1f;
		x[13] = 0.333f; y[13] = 1f;
		x[14] = 0.666f; y[14] = 1f;
		x[15] = 1f; y[15] = 1f;
		paths = new Path[7];
		paths[0] = indexedPath(x, y, 0, 1, 4, 3);
		paths[1] = indexedPath(x, y, 1, 2, 6, 4);
		paths[2] = indexedPath(x, y, 3, 5, 9, 7);
		paths[3] = indexedPath(x, y, 5, 6, 11, 9);
		paths[4] = indexedPath(x, y, 7, 8, 13, 12);
		paths[5] = indexedPath(x, y, 8, 10, 14, 13);
		paths[6] = indexedPath(x, y, 10, 11, 15, 14);
	}
}
