/*
 * Divides the area into seven cells around a six-sided centre cell, from sixteen fractional points
 * in parallel x and y arrays. Two cells meet at point 1 on the top edge, two meet at point 14 on
 * the bottom edge, and a triangle sits on each side between them.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class SevenCellSplit extends AbstractShape {
	@Override
	public void buildPaths(int w, int h) {
		super.buildPaths(w, h);
		float[] x = new float[16];
		float[] y = new float[16];
		x[0] = 0f; y[0] = 0f;
		x[1] = 0.55f; y[1] = 0f;
		x[2] = 1f; y[2] = 0f;
		x[3] = 0f; y[3] = 0.086f;
		x[4] = 0.38f; y[4] = 0.300f;
		x[5] = 0.640f; y[5] = 0.300f;
		x[6] = 1f; y[6] = 0.300f;
		x[7] = 0.23f; y[7] = 0.500f;
		x[8] = 0.77f; y[8] = 0.500f;
		x[9] = 0f; y[9] = 0.75f;
		x[10] = 0.38f; y[10] = 0.75f;
		x[11] = 0.64f; y[11] = 0.75f;
		x[12] = 1f; y[12] = 0.92f;
		x[13] = 0f; y[13] = 1f;
		x[14] = 0.5f; y[14] = 1f;
		x[15] = 1f; y[15] = 1f;
		paths = new Path[7];
		paths[0] = indexedPath(x, y, 0, 1, 7, 3);
		paths[1] = indexedPath(x, y, 1, 2, 6, 4);
		paths[2] = indexedPath(x, y, 3, 10, 9);
		paths[3] = indexedPath(x, y, 4, 5, 8, 11, 10, 7);
		paths[4] = indexedPath(x, y, 5, 6, 12);
		paths[5] = indexedPath(x, y, 9, 11, 14, 13);
		paths[6] = indexedPath(x, y, 8, 12, 15, 14);
	}
}
