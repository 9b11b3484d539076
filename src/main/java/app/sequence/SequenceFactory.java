/*
 * Builds Sequence objects. iteratorAsSequence puts an Iterator in an anonymous Sequence and passes
 * it to wrapSequence, which adds a WrappedSequence layer. The anonymous Sequence returns the same
 * Iterator on every call, so it can be walked only once. A null argument fails the Intrinsics
 * check.
 */
package app.sequence;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

abstract class SequenceFactory extends SequenceCore {
    public static Sequence iteratorAsSequence(final Iterator iterator)
    {
        Intrinsics.checkNotNullParameter(iterator,"<this>");
        return wrapSequence(new Sequence() {
            @Override
            public Iterator iterator() {
                return iterator;
            }
        });
    }

    // Wraps the sequence unless it is already a WrappedSequence
    public static final Sequence wrapSequence(Sequence sequence)
    {
        Intrinsics.checkNotNullParameter(sequence,"<this>");
        if(!(sequence instanceof WrappedSequence)){
            sequence = new WrappedSequence(sequence);}
        return sequence;
    }
}
