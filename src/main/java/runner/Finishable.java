/*
 * Lets one listener learn when a run ends; it receives the finished object.
 */
package runner;

/**
 * Something that tells one listener when its run is over.
 */
public interface Finishable {
    interface Listener {
        void onFinished(Object finished);
    }

    void setListener(Listener listener);
}
