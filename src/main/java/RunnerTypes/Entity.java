/*
 * Contract the SceneManager holds entities by: a name, a running flag, an update tick given the
 * elapsed time, and hooks for cleanup and finishing.
 */
package RunnerTypes;

/**
 * What the SceneManager needs of everything it holds. isRunning is true from add until remove.
 */
public interface Entity {
    String getName();

    boolean isRunning();

    void setRunning(boolean running);

    boolean isUpdatable();

    /**
     * Called on every tick of the update loop while the entity is in the scene.
     */
    void update(long elapsed);

    void prepareCleanup();

    /**
     * Takes the entity out of the scene and runs its finish hook.
     */
    void finish();
}
