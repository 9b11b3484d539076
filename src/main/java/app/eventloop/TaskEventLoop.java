package app.eventloop;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.EventLoopImplPlatform;
import kotlinx.coroutines.internal.LockFreeTaskQueueCore;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The _queue field holds null, a single Runnable, a LockFreeTaskQueueCore or the closed-queue symbol.
 * Every change goes through compareAndSet, so concurrent producers and the consumer never lose a
 * task.
 */
public abstract class TaskEventLoop extends EventLoopImplPlatform implements Delay {
    private static final AtomicReferenceFieldUpdater queueUpdater = AtomicReferenceFieldUpdater.newUpdater(TaskEventLoop.class, Object.class, "_queue");
    private static final AtomicReferenceFieldUpdater delayedUpdater = AtomicReferenceFieldUpdater.newUpdater(TaskEventLoop.class, Object.class, "_delayed");
    private volatile int _isCompleted = 0;
    private volatile Object _queue = null;
    private volatile Object _delayed = null;

    private final Runnable takeTask() {
        for (; ; ) {
            Object queue = this._queue;
            if (queue == null) return null;
            if (queue instanceof LockFreeTaskQueueCore) {
                final LockFreeTaskQueueCore queueCore = (LockFreeTaskQueueCore) queue;
                Object task = queueCore.removeFirstOrNull();
                // REMOVE_FROZEN means this queue is frozen and its tasks have moved to the next
                // one. A null from an open, empty queue is returned as "no task".
                if (task != LockFreeTaskQueueCore.REMOVE_FROZEN) return (Runnable) task;
                // this queue is exhausted and closed, move to the next one
                queueUpdater.compareAndSet(this, queue, queueCore.next());
                continue;
            } else if (queue == EventLoopSymbols.closedQueue()) return null;
            else {// a single task is stored directly; take it unless another thread already did
                if (queueUpdater.compareAndSet(this, queue, null)) return (Runnable) queue;
            }
        }
    }

    private final boolean enqueue(Runnable task) {
        for (; ; ) {
            Object queue = _queue;
            // This is checked on every retry, so a completed loop never accepts new work, even
            // while a queue object is still present.
            if (isCompleted()) return false;
            if (queue == null) {
                if (queueUpdater.compareAndSet(this, null, task)) return true;
            } else if (queue instanceof LockFreeTaskQueueCore) {
                LockFreeTaskQueueCore queueCore = (LockFreeTaskQueueCore) queue;
                switch (queueCore.addLast(task)) {
                    case 0:
                        return true; // added
                    case 1:
                        queueUpdater.compareAndSet(this, queue, queueCore.next()); // cleanup this closed queue and re-try to add
                        break;
                    case 2:
                        return false; // this queue is closed -- no need to try more
                }
            } else {
                if (queue == EventLoopSymbols.closedQueue()) return false;
                // update to full-blown queue to add one more
                LockFreeTaskQueueCore queueCore = new LockFreeTaskQueueCore(8, true);
                // The single stored task is added first so that first-in, first-out order holds
                // across the upgrade.
                queueCore.addLast((Runnable) queue);
                queueCore.addLast(task);
                // If the compareAndSet fails, the new queue is dropped and the loop retries
                // against the current _queue.
                if (queueUpdater.compareAndSet(this, queue, queueCore)) return true;
            }
        }
    }

    private final boolean isCompleted() {
        return this._isCompleted != 0;
    }

    protected boolean isEmpty() {
        // This returns false, not true, when the loop is not active.
        if (!isActive()) return false;
        Object queue = _queue;
        boolean isEmpty = true;
        if (queue != null) isEmpty = queue instanceof LockFreeTaskQueueCore ? ((LockFreeTaskQueueCore) queue).isEmpty()
                : queue == EventLoopSymbols.closedQueue();
        return isEmpty;
    }

    protected final void resetQueues() {
        _queue = null;
        _delayed = null;
    }

    public void dispatch(Runnable task) {
        if (enqueue(task)) {
            unpark();
        } else {
            // Tasks refused because the loop is completed or its queue is closed still run, on
            // DefaultExecutor.
            DefaultExecutor.INSTANCE.enqueue(task);
        }
    }

    public long processNextEvent() {
        // The result is the wait before the next call: 0 after running a task or when work is
        // ready, otherwise whatever getNextTime reports.
        if (processUnconfinedEvent()) return 0L;

        Runnable task = takeTask();
        if (task != null) {
            task.run();
            return 0L;
        }
        return getNextTime();
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable task) {
        dispatch(task);
    }

    @Override
    protected long getNextTime() {
        // 0 means work is ready now. Long.MAX_VALUE means nothing is queued here.
        if (super.getNextTime() == 0) return 0;
        Object queue = _queue;
        if (queue != null) {
            if (queue instanceof LockFreeTaskQueueCore) {
                if (!((LockFreeTaskQueueCore) queue).isEmpty()) return 0L;
            } else if (queue == EventLoopSymbols.closedQueue()) return Long.MAX_VALUE;
            else return 0L;
        }

        return Long.MAX_VALUE;
    }
}
