/*
 * Loads bitmaps asynchronously into ImageViews. Each display method first asks cancelPreviousWork
 * whether the view already has a task. If not, it creates a BitmapWorkerTask keyed by the request,
 * wraps that task with a placeholder in an AsyncDrawable set on the view, and queues the task with
 * a type code. Both the next request and the finished task find the view's task again through that
 * drawable. Every task goes through SERIAL_EXECUTOR, which feeds THREAD_POOL_EXECUTOR one at a
 * time. The static loaders below run inside BitmapWorkerTask.doInBackground on the worker thread.
 */
package com.velsavex.corephoto.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.velsavex.corephoto.log.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ImageLoader {


    public static Bitmap loadImageThumbnail(Context context, long id, int orientation, BitmapFactory.Options options) {
        Bitmap bitmap = null;
        Bitmap tmp;
        try {
            // getThumbnail may return null, for example when no thumbnail exists for the id, and
            // that case returns null straight away.
            tmp = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), id, MediaStore.Images.Thumbnails.MINI_KIND, options);
            if (tmp == null) return null;
            // keeps the unrotated thumbnail if rotating fails
            bitmap = tmp;
            bitmap = rotateBitmap(tmp, orientation);

            // rotateBitmap returns its input unchanged for orientation 0. Any other value produces
            // a new bitmap, so the source is recycled only when the two differ.
            if (bitmap != tmp) {

                tmp.recycle();
            }

        } catch (Exception e) {
            // Any exception, including one thrown while rotating, is printed. The method then
            // returns the last value bitmap held.
            e.printStackTrace();
        }


        return bitmap;
    }

    public static Bitmap loadVideoThumbnail(Context context, long id, BitmapFactory.Options options) {
        Bitmap bitmap = null;
        try {
            // Unlike the image variant, this applies no rotation.
            bitmap = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), id, MediaStore.Video.Thumbnails.MINI_KIND, options);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return bitmap;
    }

    private static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {

        // Nonzero values other than 90, 180 and 270 leave the matrix at identity, but createBitmap
        // still runs.
        if (orientation != 0) {
            Matrix m = new Matrix();

            if (orientation == 90) {
                m.postRotate(90);

            } else if (orientation == 180) {

                m.postRotate(180);
            } else if (orientation == 270) {

                m.postRotate(270);
            }


            // The filter flag set to true smooths the transformed pixels. Callers compare the
            // result with the source to decide whether to recycle the source.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        }
        return bitmap;
    }

    /**
     * With 4 processors, the core pool size is 5 threads and the maximum is 9. The queue holds up
     * to 128 waiting runnables, and threads beyond the core count end after being idle for 1
     * second.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;

    private static final BlockingQueue<Runnable> POOL_WORK_QUEUE =
            new LinkedBlockingQueue<Runnable>(128);

    private static final ThreadFactory THREAD_FACTORY = new AsyncTaskThreadFactory();


    /**
     * An {@link Executor} that executes tasks one at a time in serial
     * order.  This serialization is global to a particular process.
     */

    private static final Executor SERIAL_EXECUTOR = new SerialExecutor();


    /**
     * SerialExecutor submits to this pool one runnable at a time.
     */
    static final Executor THREAD_POOL_EXECUTOR
            = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, 1, TimeUnit.SECONDS,
            POOL_WORK_QUEUE, THREAD_FACTORY);

    /**
     * Every EXIF value other than the three rotations maps to 0, which makes rotateBitmap skip
     * rotation. Normal, flipped and transposed orientations all fall into this case.
     */
    private static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90)
            return 90;
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180)
            return 180;
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) return 270;

        return 0;
    }

    public static void displayResourceImage(Context context, int resId, ImageView imageView, Bitmap loadingBmap, BitmapFactory.Options options) {
        // A true result means an equal request is already pending on this view, so nothing new is
        // started and the existing placeholder stays.
        if (!cancelPreviousWork(resId, imageView)) {
            final BitmapWorkerTask task = new BitmapWorkerTask(imageView, resId);
            final AsyncDrawable asyncDrawable =
                    new AsyncDrawable(context.getResources(), loadingBmap, task);

            imageView.setImageDrawable(asyncDrawable);

            // Code 30 makes the task call BitmapFactory.decodeResource with these resources, the
            // resource id and the options.
            executeTask(task, 30, context.getResources(), resId, options);
        }
    }


    public static void displayVideoThumbnail(Context context, long id, int orientation, BitmapFactory.Options options, ImageView imageView, Bitmap emptyImage) {
        if (!cancelPreviousWork(id, imageView)) {
            final BitmapWorkerTask task = new BitmapWorkerTask(imageView, id);
            final AsyncDrawable asyncDrawable =
                    new AsyncDrawable(context.getResources(), emptyImage, task);



            imageView.setImageDrawable(asyncDrawable);
            // Code 0 dispatches to loadImageThumbnail, which rotates the MediaStore thumbnail by
            // the given orientation.
            executeTask(task, 0, context, id, orientation, options);
        }
    }

    public static void displayUrlImage(Context context, String url, ImageView remotePhoto) {

        if (!cancelPreviousWork(url, remotePhoto)) {
            final BitmapWorkerTask task = new BitmapWorkerTask(remotePhoto, url);
            final AsyncDrawable asyncDrawable =
                    new AsyncDrawable(context.getResources(), null, task);

            remotePhoto.setImageDrawable(asyncDrawable);

            // Code 50 calls downloadBitmap on the worker thread.
            executeTask(task, 50, url);

        }

    }


    public static void displayCachedThumbnail(Context context, String thumbUrl, ImageView imageView, Bitmap emptyImage, int sampleSize) {

        if (!cancelPreviousWork(thumbUrl, imageView)) {
            final BitmapWorkerTask task = new BitmapWorkerTask(imageView, thumbUrl);
            final AsyncDrawable asyncDrawable =
                    new AsyncDrawable(context.getResources(), emptyImage, task);


            imageView.setImageDrawable(asyncDrawable);

            // Code 20 hands the URL and sample size to AppUtils.loadAssetBitmap.
            executeTask(task, 20, thumbUrl, sampleSize);

        }

    }

    public static void displayFile(Context context, String path, ImageView imageView, Bitmap emptyImage, BitmapFactory.Options options) {


        if (!cancelPreviousWork(path, imageView)) {
            final BitmapWorkerTask task = new BitmapWorkerTask(imageView, path);
            final AsyncDrawable asyncDrawable =
                    new AsyncDrawable(context.getResources(), emptyImage, task);


            imageView.setImageDrawable(asyncDrawable);
            // Code 10 runs a plain decodeFile with the options and applies no EXIF rotation.
            executeTask(task, 10, path, options);
        }
    }

    private static void executeTask(AsyncTask task, Object... params) {
        task.executeOnExecutor(SERIAL_EXECUTOR, params);
    }

    /**
     * This returns true only when the view's current task has an equal key, so the caller keeps
     * that task. A task with a different key is cancelled with interruption, and false is returned
     * so the caller starts a new one. A view without a task also returns false.
     */
    private static boolean cancelPreviousWork(Object key, ImageView imageView) {

        final BitmapWorkerTask task = getBitmapWorkerTask(imageView);
        boolean result = false;
        if (task != null) {
            if (task.key.equals(key)) {
                return true;
            } else {
                task.cancel(true);
            }
        }

        return result;
    }


    static Bitmap loadCachedVideoThumbnail(Context context, String path) {
        Bitmap tmp = null;

        // For a path such as "/media/clip.mp4" the name becomes "clip.jpg". The path needs a dot
        // after its last slash, or substring throws.
        String name = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")) + ".jpg";
        // The leading dot makes the cache file hidden, for example "<cacheDir>/.clip.jpg".
        String savePath = context.getCacheDir() + "/." + name;

        File cacheFile = new File(savePath);

        if (cacheFile.exists()) {
            tmp = AppUtils.readFileBitmap2(savePath, 1);
        }
        if (tmp == null) {
            try {
                // A thumbnail is generated only when the cached file is missing or cannot be read.
                tmp = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
                if (AppUtils.getInstance() != null) {
                    AppUtils.getInstance().saveBitmap(tmp, savePath);
                } else {
                    Logger.logWarning("MyImageLoader", "AppUtils.getInstance() == null ");
                }


                // The returned bitmap is read back from the saved file rather than taken from the
                // generated one.
                tmp = AppUtils.readFileBitmap2(savePath, 1);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return tmp;
    }

    static Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        try {
            URL imageUrl = new URL(url);
            // The stream is closed in finally whether or not decoding succeeds.
            InputStream in = imageUrl.openStream();
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }


        } catch (Exception e) {
            // Any failure, whether a malformed URL, an I/O error or a decode error, is logged and
            // results in null.
            Logger.logWarning("MyImageLoader", e.getMessage());
            e.printStackTrace();
        }

        return bitmap;
    }

    static Bitmap decodeRotatedFile(Object... params) {
        try {
            ExifInterface exif = new ExifInterface((String) params[1]);
            // A missing orientation tag counts as normal, which exifToDegrees maps to 0 degrees.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            Bitmap firstBitmap = BitmapFactory.decodeFile((String) params[1], (BitmapFactory.Options) params[2]);
            if (firstBitmap != null) {
                Bitmap tmp = rotateBitmap(firstBitmap, exifToDegrees(orientation));

                // rotateBitmap returns its input when no rotation applies, so the decoded bitmap
                // is recycled only when a new one replaced it.
                if (tmp != firstBitmap) {
                    firstBitmap.recycle();
                }
                return tmp;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();

            // The current drawable is checked first. The view's tag is the fallback for an
            // AsyncDrawable stored there instead.
            if (drawable != null && drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getBitmapWorkerTask();
            } else if (imageView.getTag() != null && imageView.getTag() instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) imageView.getTag();
                return asyncDrawable.getBitmapWorkerTask();
            }
        }
        return null;
    }
}
