/*
 * Declares a single callback that receives each posted InputEvent.
 */
package events;

/**
 * An entity in the scene that receives every event posted through SceneManager.dispatchInput.
 */
public interface GameEventListener {
    void onGameEvent(InputEvent event);
}
