/*
 * Divides the area into seven cells around a hexagonal centre, with sixteen fractional points in
 * parallel x and y arrays and each cell listed as an int array of indices. Two pentagons share the
 * top along x 0.5, two quadrilaterals flank the centre, and two pentagons share the bottom along x
 * 0.5.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class SevenCellLayout extends AbstractShape {
	@Override
	public void buildPaths(int w, int h) {
		super.buildPaths(w, h);
		float[] x = new float[16];
		float[] y = new float[16];
		// Index 0 is the bottom-right corner; only the last cell uses it.
		x[0] = 1f; y[0] = 1f;
		x[1] = 0f; y[1] = 0f;
		x[2] = 0.5f; y[2] = 0f;
		x[3] = 1f; y[3] = 0f;
		x[4] = 0.5f; y[4] = 0.2f;
		x[5] = 0f; y[5] = 0.36f;
		x[6] = 0.75f; y[6] = 0.36f;
		x[7] = 1f; y[7] = 0.36f;
		x[8] = 0.25f; y[8] = 0.36f;
		x[9] = 0f; y[9] = 0.64f;
		x[10] = 0.25f; y[10] = 0.64f;
		x[11] = 0.75f; y[11] = 0.64f;
		x[12] = 1f; y[12] = 0.64f;
		x[13] = 0.5f; y[13] = 0.8f;
		x[14] = 0f; y[14] = 1f;
		x[15] = 0.5f; y[15] = 1f;
		paths = new Path[7];
		paths[0] = indexedPath(x, y, new int[]{1, 2, 4, 8, 5});
		paths[1] = indexedPath(x, y, new int[]{2, 3, 7, 6, 4});
		paths[2] = indexedPath(x, y, new int[]{5, 8, 10, 9});
		// Center hexagon
		paths[3] = indexedPath(x, y, new int[]{8, 4, 6, 11, 13, 10});
		paths[4] = indexedPath(x, y, new int[]{6, 7, 12, 11});
		paths[5] = indexedPath(x, y, new int[]{9, 10, 13, 15, 14});
		paths[6] = indexedPath(x, y, new int[]{11, 12, 0, 15, 13});
	}

}
