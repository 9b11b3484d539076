/*
 * Runs a list of delayed steps against accumulated update time. elapsed grows by each delta, fired
 * counts the steps already told, and each TimerEvent's fired flag keeps it from firing twice.
 * start and restart reset those flags and activate the runner; update fires due steps in list
 * order and finishes after the last one.
 */
package timer;

import RunnerTypes.Runner;
import scene.SceneManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts scene time from start and fires each scheduled step once when its delay has passed. After
 * the last step it leaves the scene; it leaves before that step's listener runs, so the listener can
 * start it again. A listener that cancels it stops the steps still due.
 */
public class RuleTimer extends Runner {
    /**
     * Raw list of TimerEvent; getSteps returns this same list, so changes to it reach the timer.
     */
    private final List steps = new ArrayList();
    private long elapsed;
    private int fired;

    public RuleTimer(SceneManager sceneManager) {
        super(sceneManager);
    }

    public void schedule(TimerEvent step) {
        steps.add(step);
    }

    public List getSteps() {
        return steps;
    }

    /**
     * Starts counting from 0. A timer already running keeps its count.
     */
    public void start() {
        if (!isRunning()) {
            restart();
        }
    }

    /**
     * Counts from 0 again, whether or not the timer is running.
     */
    public void restart() {
        elapsed = 0;
        fired = 0;
        for (int i = 0; i < steps.size(); i++) {
            ((TimerEvent) steps.get(i)).fired = false;
        }
        if (!isRunning()) {
            activate();
        }
    }

    /**
     * Stops without firing the steps that are left.
     */
    public void cancel() {
        if (isRunning()) {
            finish();
        }
    }

    @Override
    public void update(long delta) {
        elapsed += delta;
        // isRunning is checked on every pass, so a listener that cancels stops the remaining due
        // steps. Several steps can fire in one update: delays 100 and 250 both fire on a first
        // delta of 300.
        for (int i = 0; i < steps.size() && isRunning(); i++) {
            TimerEvent step = (TimerEvent) steps.get(i);
            if (!step.fired && step.delay <= elapsed) {
                step.fired = true;
                // With no steps this test is never reached, and the timer runs until cancel.
                if (++fired == steps.size()) {
                    finish();
                }
                step.listener.onTick(step.delay);
            }
        }
    }
}
