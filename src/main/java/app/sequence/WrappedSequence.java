/*
 * Wraps another Sequence and passes each iterator call to it, so the wrapper shows every later
 * change to the wrapped sequence.
 */
package app.sequence;

import java.util.Iterator;

/**
 * Stands for the sequence it wraps and hands out that sequence's iterator.
 */
final class WrappedSequence implements Sequence {
    private final Sequence sequence;

    WrappedSequence(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        // Hands out a new iterator of the wrapped sequence on every call. Nothing is copied or
        // cached.
        return sequence.iterator();
    }
}
