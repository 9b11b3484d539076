/*
 * Checks that AppTaskExecutor runs disk work on a thread other than the main one, and that work
 * posted to the main thread runs there once the main looper is idled.
 */
package util.executor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTaskExecutorTest {
    @Test
    public void diskWorkRunsOffTheMainThreadAndPostsRunOnIt() throws InterruptedException {
        AppTaskExecutor executor = AppTaskExecutor.getInstance();
        assertTrue(executor.isMainThread());
        // Starts as true, so the check below fails unless the task itself records that it ran off
        // the main thread.
        AtomicBoolean onMain = new AtomicBoolean(true);
        CountDownLatch done = new CountDownLatch(1);
        executor.executeOnDiskIO(() -> {
            onMain.set(executor.isMainThread());
            done.countDown();
        });
        // The latch waits up to five seconds for the background task.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertFalse(onMain.get());
        AtomicBoolean posted = new AtomicBoolean();
        executor.postToMainThread(() -> posted.set(executor.isMainThread()));
        // Under Robolectric, the posted task runs only when the main looper is idled.
        ShadowLooper.idleMainLooper();
        assertTrue(posted.get());
    }
}
