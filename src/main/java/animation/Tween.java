/*
 * A clock per instance: update adds up each frame's elapsed time and maps it to progress, so one
 * Tween drives one run at a time, and update does nothing until start is called. Duration, delay,
 * loop and yoyo are read on every tick, so a change made mid-run takes effect on the next update.
 */
package animation;

import lifecycle.Stoppable;

/**
 * Times one run of duration milliseconds after delay, on the target passed to start and update.
 * Subclasses turn the run into values through the hooks: handleStart once on start, handleUpdate on
 * every update, handleProgress with the progress 0..1 once the delay is over, and handleComplete
 * when the run ends. A looping run starts over; a yoyo run goes back and forth and never ends.
 */
public abstract class Tween {
    private long duration;
    private long delay;
    private long elapsed;
    private boolean running;
    private boolean loop;
    private boolean yoyo;
    private boolean backwards;
    private Stoppable stopListener;

    protected Tween(long duration, long delay) {
        this.duration = duration;
        this.delay = delay;
    }

    public void start(Object target) {
        elapsed = 0;
        backwards = false;
        running = true;
        handleStart(target);
    }

    public void update(Object target, long elapsedTime) {
        if (!running) {
            return;
        }
        elapsed += elapsedTime;
        // handleUpdate runs on every tick while running, during the delay too, and before any
        // progress is given.
        handleUpdate(target);
        if (elapsed < delay) {
            return;
        }
        long time = elapsed - delay;
        // With duration 0 no progress is ever given: the first tick past the delay completes the
        // run, or restarts it when looping.
        if (time < duration) {
            // With delay 200 and duration 1000, an elapsed 450 gives time 250 and progress 0.25,
            // which becomes 0.75 when backwards.
            float progress = (float) time / duration;
            handleProgress(target, backwards ? 1f - progress : progress);
            return;
        }
        if (yoyo || loop) {
            // The next leg starts without the delay; a yoyo leg turns around at the end it reached.
            elapsed = delay + (duration > 0 ? time % duration : 0);
            // Only one leg is counted per tick: time 2300 with duration 1000 sets elapsed to delay
            // + 300 and turns the direction only once.
            backwards = yoyo && !backwards;
            // The leg's boundary is shown at once: 1 when a yoyo turns back at the far end, 0 when
            // it gets back to the start, and always 0 for a plain loop, which jumps back to the
            // start.
            handleProgress(target, backwards ? 1f : 0f);
            return;
        }
        // running is cleared before handleComplete and the listener, so either of them can call
        // start and begin a new run.
        running = false;
        handleComplete(target);
        if (this.stopListener != null) {
            this.stopListener.onStop();
        }
    }

    /**
     * Ends the run where it is, without completing it.
     */
    public void stop(Object target) {
        running = false;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setYoyo(boolean yoyo) {
        this.yoyo = yoyo;
    }

    /**
     * Told through onStop when a run completes.
     */
    public void setStopListener(Stoppable stopListener) {
        this.stopListener = stopListener;
    }

    protected void handleStart(Object target) {
    }

    protected void handleUpdate(Object target) {
    }

    protected void handleProgress(Object target, float progress) {
    }

    protected void handleComplete(Object target) {
    }
}
