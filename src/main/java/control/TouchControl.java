/*
 * Declares the four calls that keep a touch recorder in step with the scene.
 */
package control;

/**
 * Switches touch recording on and off with the scene. onFrame resumes a paused recorder.
 */
public interface TouchControl {
    void start();

    void stop();

    void pause();

    void onFrame();
}
