package events;

/**
 * Marker for anything posted through SceneManager.dispatchInput.
 */
public interface InputEvent {
}
