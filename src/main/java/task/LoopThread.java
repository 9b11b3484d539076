/*
 * Runs onTick repeatedly on its own thread, passing the milliseconds since the previous iteration,
 * until requestStop clears running. pause makes the loop wait on the lock until unpause notifies
 * it. launch sets both flags and starts the thread, so it can be called only once.
 */
package task;

public abstract class LoopThread extends Thread {
    private volatile boolean running;
    private volatile boolean paused;
    private final Object lock = new Object();

    protected abstract void onTick(long elapsedMillis);

    public void launch() {
        running = true;
        paused  = false;
        start();
    }

    public void requestStop() {
        running = false;
        // This wakes a paused loop. It then makes one more onTick call before it sees that running
        // is false.
        unpause();
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        // Takes effect at the next loop check, so an onTick already running is allowed to finish.
        paused  = true;
    }

    public void unpause() {
        if (paused) {
            paused  = false;
            synchronized (lock) {
                // Only the loop thread waits on this lock, so a single notify is enough to wake
                // it.
                lock.notify();
            }
        }
    }

    @Override
    public void run() {
        // Starting from the current time makes the first elapsed value about 0.
        long currentTime = System.currentTimeMillis();
        long previousTime;
        long elapsedTime;

        while (running) {
            previousTime = currentTime;
            currentTime = System.currentTimeMillis();
            elapsedTime = currentTime - previousTime;
            if (paused) {
                while (paused) try {
                    synchronized (lock) {
                        // Tested again under the lock, so an unpause in between is not missed.
                        if (paused) lock.wait();
                    }
                } catch (InterruptedException ignored) { }
                // time spent paused is not counted towards the next tick
                currentTime = System.currentTimeMillis();
            }
            // After a pause, this passes the value measured before waiting, so a 5000 ms pause is
            // not reported here.
            onTick(elapsedTime);
        }
    }
}
