/*
 * Process-wide executor that forwards disk-IO work, main-thread posting and thread checks to a
 * delegate, initially a DefaultTaskExecutor. getInstance creates the single instance lazily with
 * double-checked locking. The two static Executor objects adapt these calls to
 * java.util.concurrent.Executor, looking up the instance on each execute.
 */
package util.executor;

import java.util.concurrent.Executor;

public class AppTaskExecutor extends TaskExecutor {
    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock.
     */
    private static volatile AppTaskExecutor instance;
    private static final Executor diskIoExecutor = new Executor() {
        @Override // java.util.concurrent.Executor
        public void execute(Runnable command) {
            AppTaskExecutor.getInstance().executeOnDiskIO(command);
        }
    };
    private static final Executor mainThreadExecutor = new Executor() {
        @Override // java.util.concurrent.Executor
        public void execute(Runnable command) {
            AppTaskExecutor.getInstance().postToMainThread(command);
        }
    };
    private TaskExecutor defaultExecutor = new DefaultTaskExecutor();
    private TaskExecutor delegate = this.defaultExecutor;

    private AppTaskExecutor() {
    }

    public static AppTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        // Re-checking inside the lock keeps two racing threads from creating two instances.
        synchronized (AppTaskExecutor.class) {
            if (instance == null) {
                instance = new AppTaskExecutor();
            }
        }
        return instance;
    }

    @Override // util.executor.TaskExecutor
    public void executeOnDiskIO(Runnable runnable) {
        this.delegate.executeOnDiskIO(runnable);
    }

    @Override // util.executor.TaskExecutor
    public void postToMainThread(Runnable runnable) {
        this.delegate.postToMainThread(runnable);
    }

    @Override // util.executor.TaskExecutor
    public boolean isMainThread() {
        return this.delegate.isMainThread();
    }
}
