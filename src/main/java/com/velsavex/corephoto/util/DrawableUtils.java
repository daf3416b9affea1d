/*
 * Two static helpers with no shared state; recycle only forwards to recycleDrawable.
 */
package com.velsavex.corephoto.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** Bitmap scaling and freeing of a drawable's bitmap. */
public class DrawableUtils {

    /** Scales the bitmap so that its longer side is maxSide. */
    public static Bitmap resizeBitmap(Bitmap src, int maxSide) {
        // For example, 4000x3000 with maxSide 1000 gives a scale of 0.25 and 1000x750, and smaller
        // bitmaps are scaled up the same way.
        float scale = (float) maxSide / Math.max(src.getWidth(), src.getHeight());
        // Each side is at least 1 pixel: 1000x2 to maxSide 100 gives 100x1, because 0.2 rounds to
        // 0.
        int w = Math.max(1, Math.round(src.getWidth() * scale));
        int h = Math.max(1, Math.round(src.getHeight() * scale));
        return Bitmap.createScaledBitmap(src, w, h, true);
    }

    public static void recycleDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A null or already recycled bitmap is skipped, and drawables that are not
            // BitmapDrawables are left alone.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    public static void recycle(Drawable drawable) {
        recycleDrawable(drawable);
    }
}
