package app.sequence;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

abstract class SequenceFactory extends SequenceCore {
    /**
     * The sequence returns the same iterator every time, so a second traversal finds it already
     * exhausted.
     */
    public static Sequence iteratorAsSequence(final Iterator iterator)
    {
        String msg = "<this>";
        Intrinsics.checkNotNullParameter(iterator,msg);
        Sequence result = wrapSequence(new Sequence() {
            @Override
            public Iterator iterator() {
                Iterator iterator1 = iterator;
                return iterator1;
            }
        });
        return result;
    }

    // Wraps the sequence unless it is already a WrappedSequence
    public static final Sequence wrapSequence(Sequence sequence)
    {
        String value = "<this>";
        Intrinsics.checkNotNullParameter(sequence,value);
        // Skipping wrapping here means repeated calls return the same object.
        boolean bVal = sequence instanceof WrappedSequence;
        if(bVal==false){
            sequence = new WrappedSequence(sequence);}
        return sequence;
    }
}
