/*
 * Callback interface: onStop is called when the awaited run ends.
 */
package lifecycle;

/**
 * Something that stops when the run it waits on is over.
 */
public interface Stoppable {
    void onStop();
}
