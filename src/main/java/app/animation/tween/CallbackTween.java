package app.animation.tween;

import animation.Tween;
import RunnerTypes.Entity;

/**
 * A tween with empty per-entity hooks that restarts the entity on completion when repeat is set.
 */
public class CallbackTween extends Tween {

    /**
     * Off by default. When set, completion restarts the entity.
     */
    private boolean repeat = false;

    public CallbackTween(long duration) {
        super(duration, 0);
    }

    public CallbackTween(long duration, long delay) {
        super(duration, delay);
    }

    /**
     * Empty hooks for subclasses. The base class calls them with the target cast to Entity.
     */
    protected void onStart(Entity entity) {
    }

    protected void onUpdate(Entity entity) {
    }

    protected void onProgress(Entity entity, float progress) {
    }

    public void setReverse(boolean repeat) {
        this.repeat = repeat;
    }

    protected void fireIfRepeating(Entity e) {
        if (repeat) {
            e.finish();
        }
    }

    @Override
    protected void handleStart(Object t) {
        // The target must be an Entity, or the cast throws.
        onStart((Entity)t);
    }

    @Override
    protected void handleUpdate(Object t) {
        onUpdate((Entity)t);
    }

    @Override
    protected void handleProgress(Object t, float k) {
        onProgress((Entity)t, k);
    }

    @Override
    protected void handleComplete(Object t) {
        // Completion has no hook of its own. It only restarts the entity when repeat is set.
        fireIfRepeating((Entity)t);
    }
}
