/*
 * Wraps a task so that its SerialExecutor starts the next queued runnable once this one finishes,
 * even if it throws.
 */
package com.velsavex.corephoto.util;

class SerialRunnable implements Runnable {
    final SerialExecutor executor;

    final Runnable runnable;

    SerialRunnable(SerialExecutor executor, Runnable r) {
        this.executor = executor;
        this.runnable = r;
    }


    public void run() {
        try {
            runnable.run();
        } finally {
            // Without the finally block, one failing task would leave the rest of the queue
            // waiting forever.
            executor.scheduleNext();
        }
    }
}
