/*
 * Extends the scene's entity contract with an isDead check and a destroy step for cleanup.
 */
package RunnerTypes;

/**
 * An entity that SceneManager.cleanupEntities destroys while it is still alive.
 */
public interface UpdatableEntity extends Entity {
    boolean isDead();

    void destroy();
}
