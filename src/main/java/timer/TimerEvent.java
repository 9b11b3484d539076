/*
 * One delay-and-listener pair; its fields are package-private so RuleTimer can read them and set
 * fired.
 */
package timer;

/**
 * One step of a RuleTimer: its delay in milliseconds and the listener told once it has passed.
 */
public class TimerEvent {
    public interface TimerListener {
        /**
         * @param delay the delay the step was given
         */
        void onTick(long delay);
    }

    final TimerListener listener;
    long delay;
    boolean fired;

    public TimerEvent(TimerListener listener, long delay) {
        this.listener = listener;
        this.delay = delay;
    }

    /**
     * On a running timer, a new delay counts only if the step has not fired yet, and it is still
     * compared with the timer's total elapsed time.
     */
    public void setDelay(long delay) {
        this.delay = delay;
    }
}
