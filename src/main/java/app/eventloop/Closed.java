package app.eventloop;

public abstract class Closed {
    /**
     * This always returns null, so callers must handle a missing main dispatcher.
     */
    public static final Dispatcher mainDispatcherOrNull() {
        return null;
    }
}
