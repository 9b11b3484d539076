/*
 * Holds one private marker object that is compared by identity, so only the exact instance that
 * closedQueue returns can match it.
 */
package app.eventloop;

abstract class EventLoopSymbols {
    private static final Object CLOSED_EMPTY = new Object();

    /**
     * The marker that stands in _queue once the loop's queue is closed and empty.
     */
    static Object closedQueue() {
        return CLOSED_EMPTY;
    }
}
