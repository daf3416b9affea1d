package com.velsavex.corephoto.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ThreadFactory} that counts threads for the debugging name.
 */
final class AsyncTaskThreadFactory implements ThreadFactory {
    /**
     * Starts at 1, so the first thread is named "AsyncTask #1".
     */
    private final AtomicInteger mCount = new AtomicInteger(1);

    public Thread newThread(Runnable r) {
        return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
    }
}
