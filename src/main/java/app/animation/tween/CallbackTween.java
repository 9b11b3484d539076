package app.animation.tween;

import animation.Tween;
import RunnerTypes.Entity;

/**
 * A tween with empty per-entity hooks that finishes the entity on completion when finishOnComplete is set.
 */
public class CallbackTween extends Tween {

    /**
     * Off by default. When set, completion finishes the entity.
     */
    private boolean finishOnComplete = false;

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

    public void setFinishOnComplete(boolean finishOnComplete) {
        this.finishOnComplete = finishOnComplete;
    }

    protected void finishIfSet(Entity e) {
        if (finishOnComplete) {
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
    protected void handleProgress(Object t, float progress) {
        onProgress((Entity)t, progress);
    }

    @Override
    protected void handleComplete(Object t) {
        // Completion has no hook of its own. It only finishes the entity when finishOnComplete is set.
        finishIfSet((Entity)t);
    }
}
