package app.game.board2;

/**
 * Callbacks a scene receives when created, started and stopped.
 */
public interface SceneLifecycle {
    void onCreate();

    void onStart();

    void onFinished();

    /**
     * Starts the scene's runner; its onStart follows.
     */
    void activate();

    /**
     * Stops the scene's runner; its onFinished follows.
     */
    void finish();
}
