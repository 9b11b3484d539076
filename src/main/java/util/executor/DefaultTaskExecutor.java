/*
 * Routes disk work to a fixed pool of four threads and main-thread work to a Handler on the main
 * looper. isMainThread compares the calling thread with that looper's thread.
 */
package util.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs disk work on a small thread pool and posts main-thread work to the main looper.
 */
public class DefaultTaskExecutor extends TaskExecutor {
    private final ExecutorService diskIO = Executors.newFixedThreadPool(4);
    /**
     * Volatile, so a handler built lazily by one thread is seen by callers on other threads.
     */
    private volatile Handler mainHandler;

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        diskIO.execute(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        // Made on first use, when the main looper is sure to exist.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
