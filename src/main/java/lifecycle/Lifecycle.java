/*
 * Tracks a scene's state with guarded moves: start and stop apply from any state, while pause only
 * leaves RUNNING and resume only leaves PAUSED.
 */
package lifecycle;

/**
 * The state of a scene: stopped until start, then running or paused until stop.
 */
public class Lifecycle {
    private enum State {
        STOPPED,
        RUNNING,
        PAUSED
    }

    private State state = State.STOPPED;

    public void start() {
        // Called from PAUSED, this also goes straight to RUNNING.
        state = State.RUNNING;
    }

    public void pause() {
        if (state == State.RUNNING) {
            state = State.PAUSED;
        }
    }

    public void resume() {
        if (state == State.PAUSED) {
            state = State.RUNNING;
        }
    }

    public void stop() {
        state = State.STOPPED;
    }
}
