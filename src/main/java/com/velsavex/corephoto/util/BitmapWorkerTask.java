/*
 * Runs one bitmap load on a background thread and hands the result to an ImageView if that view
 * still wants it. doInBackground picks the loader from an integer code in params[0] and reads the
 * rest of params by position; the ImageLoader display methods build these arrays. onPostExecute
 * looks up the view's current task through ImageLoader.getBitmapWorkerTask and sets the bitmap
 * only when that task is this one. The view is held weakly, and the key lets
 * ImageLoader.cancelPreviousWork tell a repeat request from a new one.
 */
package com.velsavex.corephoto.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

class BitmapWorkerTask extends AsyncTask<Object, Object, Bitmap> {
    /**
     * If the ImageView is collected while the decode runs, get() returns null and onPostExecute
     * does nothing.
     */
    private final WeakReference imageViewReference;

    /**
     * ImageLoader.cancelPreviousWork compares this with equals. A boxed Integer and a boxed Long
     * with the same value are not equal, so the key's type matters as well as its value.
     */
    public Object key;


    public BitmapWorkerTask(ImageView imageView, Object key) {
        // Use a WeakReference to ensure the ImageView can be garbage collected

        imageViewReference = new WeakReference(imageView);
        this.key = key;


    }

    // Decode image in background.
    @Override
    protected Bitmap doInBackground(Object... params) {
        Bitmap bitmap = null;

        // This skips the load when the task was cancelled before its worker started.
        if (isCancelled()) return null;

        // params[0] must be a boxed Integer code, and the later elements are cast by position. A
        // wrong type throws ClassCastException, and an unlisted code leaves bitmap null.
        switch ((Integer) params[0]) {
            case 1:
                bitmap = ImageLoader.loadVideoThumbnail((Context) params[1], (Long) params[2], (BitmapFactory.Options) params[3]);
                break;
            case 30:
                bitmap = BitmapFactory.decodeResource((Resources) params[1], (Integer) params[2], (BitmapFactory.Options) params[3]);
                break;
            case 20:
                bitmap = AppUtils.getInstance().loadAssetBitmap((String) params[1], (Integer) params[2]);
                break;
            case 0:
                // Code 0 expects context, Long id, Integer orientation and options, which is the
                // array displayVideoThumbnail passes.
                bitmap = ImageLoader.loadImageThumbnail((Context) params[1], (Long) params[2], (Integer) params[3], (BitmapFactory.Options) params[4]);
                break;
            case 50:
                bitmap = ImageLoader.downloadBitmap((String) params[1]);
                break;
            case 40:
                bitmap = ImageLoader.loadCachedVideoThumbnail((Context) params[1], (String) params[2]);
                break;

            case 10:

                bitmap = BitmapFactory.decodeFile((String) params[1], (BitmapFactory.Options) params[2]);

                break;
            case 11:
                // The whole array is passed along, and decodeRotatedFile reads the path from
                // params[1] and the options from params[2].
                bitmap = ImageLoader.decodeRotatedFile(params);

                break;

        }




        return bitmap;
    }


    // Once complete, see if ImageView is still around and set bitmap.
    @Override
    protected void onPostExecute(Bitmap bitmap) {

        // A cancel that lands after the decode still drops the result here, so a stale image never
        // reaches the view.
        if (isCancelled()) {
            bitmap = null;
        }

        if (imageViewReference.get() != null && bitmap != null) {
            final ImageView imageView = (ImageView) imageViewReference.get();

            final BitmapWorkerTask bitmapWorkerTask =
                    ImageLoader.getBitmapWorkerTask(imageView);


            // If the view has since been given another task, for example when it was reused for a
            // new key, this result is discarded.
            if (this == bitmapWorkerTask) {


                imageView.setImageBitmap(bitmap);


            }
        }
    }
}
