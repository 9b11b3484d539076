/*
 * Supplies a main dispatcher lookup that always returns null.
 */
package app.eventloop;

import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class Closed {
    public static final MainCoroutineDispatcher mainDispatcherOrNull() {
        return null;
    }
}
