/*
 * Contract for disk-IO work, main-thread posting and a main-thread check.
 */
package util.executor;

public abstract class TaskExecutor {
    public abstract void executeOnDiskIO(Runnable runnable);

    public abstract void postToMainThread(Runnable runnable);

    public abstract boolean isMainThread();
}
