/*
 * Default base for scene entities. It holds the SceneManager, a volatile running flag and hooks
 * that do nothing. activate and finish each pair a SceneManager call with a hook, while destroy
 * only removes. isDead is simply the negation of running.
 */
package RunnerTypes;

import scene.SceneManager;

/**
 * Base of everything the scene runs. activate adds it to the SceneManager, which then calls update
 * with the elapsed milliseconds on every tick; finish takes it out again. Both throw through the
 * SceneManager when the runner is already in, or not in, the scene.
 */
public abstract class Runner implements UpdatableEntity {
    protected final SceneManager sceneManager;
    /**
     * volatile, so a change made on one thread is seen at once by reads on another.
     */
    private volatile boolean running;

    protected Runner(SceneManager sceneManager) {
        this.sceneManager = sceneManager;
    }

    public void activate() {
        // add comes first, so when it throws for a runner already in the scene, onStart does not
        // run.
        sceneManager.add(this);
        onStart();
    }

    @Override
    public void finish() {
        // If remove throws, onFinished is skipped.
        sceneManager.remove(this);
        onFinished();
    }

    /**
     * Hook run right after activate.
     */
    public void onStart() {
    }

    /**
     * Hook run right after finish.
     */
    public void onFinished() {
    }

    @Override
    public void update(long elapsed) {
    }

    /**
     * Hook that puts the runner back to its first state.
     */
    public void reset() {
    }

    @Override
    public String getName() {
        // The simple class name, so two runners of the same class share a name.
        return getClass().getSimpleName();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public boolean isUpdatable() {
        return true;
    }

    @Override
    public void prepareCleanup() {
    }

    @Override
    public boolean isDead() {
        // A runner not yet activated, or already removed, counts as dead.
        return !running;
    }

    /**
     * Takes the runner out of the scene without its finish hook, as on teardown.
     */
    @Override
    public void destroy() {
        sceneManager.remove(this);
    }
}
