/*
 * Base for HUD runners whose views are redrawn by onRefresh on the UI thread. The volatile dirty
 * flag is shared between the caller's thread and the UI thread, and it keeps repeated
 * setDirty(true) calls down to one posted refresh.
 */
package hud;

import android.app.Activity;

import RunnerTypes.Runner;
import scene.SceneManager;

/**
 * A runner that shows its state in the activity's views. Views change only on the UI thread, so
 * setDirty(true) queues one onRefresh there; further changes before it runs share that refresh.
 */
public abstract class HudComponent extends Runner {
    protected final Activity activity;
    private volatile boolean dirty;
    private final Runnable refresher = new Runnable() {
        @Override
        public void run() {
            // Cleared before onRefresh, so a change made while it runs posts a fresh refresh
            // instead of being lost.
            dirty = false;
            onRefresh();
        }
    };

    protected HudComponent(Activity activity, SceneManager sceneManager) {
        super(sceneManager);
        this.activity = activity;
    }

    public void setDirty(boolean dirty) {
        // Decided before the flag is written: only a false-to-true change posts. setDirty(false)
        // posts nothing and leaves an already posted refresh to run.
        boolean queue = dirty && !this.dirty;
        this.dirty = dirty;
        if (queue) {
            activity.runOnUiThread(refresher);
        }
    }

    /**
     * Runs on the UI thread.
     */
    protected abstract void onRefresh();
}
