/*
 * Drives a TaskEventLoop on the test thread. Dispatched tasks run one per processNextEvent call in
 * the order they were dispatched, each such call returns 0, and a call with nothing left returns
 * Long.MAX_VALUE.
 */
package app.eventloop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

import org.junit.Test;

public class TaskEventLoopTest {
    @Test
    public void runsQueuedTasksInOrderThenReportsEmpty() {
        // The overrides bind the loop to the current thread and stub out all delayed work, so only
        // the queue of dispatched tasks is exercised.
        TaskEventLoop loop = new TaskEventLoop() {
            @Override protected Thread getThread() { return Thread.currentThread(); }
            @Override public Object delay(long t, Continuation<? super Unit> c) { return null; }
            @Override public void scheduleResumeAfterDelay(long t, CancellableContinuation<? super Unit> c) { }
            @Override public DisposableHandle invokeOnTimeout(long t, Runnable r, CoroutineContext c) { return null; }
        };
        loop.incrementUseCount(false);
        StringBuilder order = new StringBuilder();
        for (String name : new String[] {"a", "b", "c"}) {
            loop.dispatch(() -> order.append(name));
        }
        assertFalse(loop.isEmpty());
        for (int i = 0; i < 3; i++) {
            assertEquals(0L, loop.processNextEvent());
        }
        assertEquals("abc", order.toString());
        assertTrue(loop.isEmpty());
        // With the queue drained and no delayed task, there is no next event to wait for.
        assertEquals(Long.MAX_VALUE, loop.processNextEvent());
    }
}
