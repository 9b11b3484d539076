/*
 * Lifecycle contract for an action: begin, pause, clear, state queries and compatibility check.
 */
package scene2;

public interface Action {
  void clear();

  boolean isFinished();

  boolean isRunning();

  boolean isPaused();

  void pause();

  boolean isCompatible(Action other);

  void begin();

  boolean isActive();
}
