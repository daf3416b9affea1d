package com.velsavex.corephoto.util;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * An {@link Executor} that executes tasks one at a time in serial
 * order.  This serialization is global to a particular process.
 */
class SerialExecutor implements Executor {
    final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
    Runnable activeRunnable;

    /**
     * Runs when a task finishes and when work arrives while idle. It starts the next task on the
     * pool, or leaves activeRunnable null to mark the executor idle.
     */
    protected synchronized void scheduleNext() {
        if ((activeRunnable = tasks.poll()) != null) {
            ImageLoader.THREAD_POOL_EXECUTOR.execute(activeRunnable);
        }
    }

    @Override
    public synchronized void execute(final Runnable r) {
        tasks.offer(new SerialRunnable(this, r));
        // Only an idle executor starts the chain; otherwise the running task's finally schedules
        // this one.
        if (activeRunnable == null) {
            scheduleNext();
        }
    }
}
