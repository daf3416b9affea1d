/*
 * A placeholder drawable that remembers the worker task loading its bitmap. It holds the task
 * through a weak reference, so the drawable does not keep the task reachable.
 */
package com.velsavex.corephoto.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

class AsyncDrawable extends BitmapDrawable {
    private final WeakReference bitmapWorkerTaskReference;

    AsyncDrawable(Resources res, Bitmap bitmap, BitmapWorkerTask bitmapWorkerTask) {
        super(res, bitmap);
        bitmapWorkerTaskReference = new WeakReference(bitmapWorkerTask);
    }

    BitmapWorkerTask getBitmapWorkerTask() {
        // Returns null once the task has been garbage collected.
        return (BitmapWorkerTask) bitmapWorkerTaskReference.get();
    }
}
