/*
 * Divides the area into seven cells from sixteen fractional points in parallel x and y arrays:
 * four corner quadrilaterals, a triangle on the top edge, a triangle on the bottom edge, and a
 * six-sided centre cell. Each cell lists indices into the arrays, so cells that share a point
 * share its exact position.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class SevenCellBridge extends AbstractShape {
	@Override
	public void buildPaths(int w, int h) {
		super.buildPaths(w, h);
		float[] x = new float[16];
		float[] y = new float[16];
		x[0] = 0f; y[0] = 0f;
		x[1] = 0.250f; y[1] = 0f;
		x[2] = 0.845f; y[2] = 0f;
		x[3] = 1f; y[3] = 0f;
		x[4] = 0.500f; y[4] = 0.200f;
		x[5] = 0.250f; y[5] = 0.350f;
		x[6] = 0.750f; y[6] = 0.350f;
		x[7] = 0f; y[7] = 0.500f;
		x[8] = 1f; y[8] = 0.500f;
		x[9] = 0.250f; y[9] = 0.650f;
		x[10] = 0.750f; y[10] = 0.650f;
		x[11] = 0.500f; y[11] = 0.800f;
		x[12] = 0f; y[12] = 1f;
		x[13] = 0.156f; y[13] = 1f;
		x[14] = 0.750f; y[14] = 1f;
		x[15] = 1f; y[15] = 1f;
		paths = new Path[7];
		paths[0] = indexedPath(x, y, 0, 1, 9, 7);
		paths[1] = indexedPath(x, y, 1, 2, 5);
		paths[2] = indexedPath(x, y, 2, 3, 8, 4);
		// Center hexagon
		paths[3] = indexedPath(x, y, 5, 4, 6, 10, 11, 9);
		paths[4] = indexedPath(x, y, 7, 11, 13, 12);
		paths[5] = indexedPath(x, y, 6, 8, 15, 14);
		paths[6] = indexedPath(x, y, 13, 10, 14);
	}
}
