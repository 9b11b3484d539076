/*
 * Public entry point that forwards to the package-private helpers
 * SequenceFactory.iteratorAsSequence and SequenceUtils.toUnmodifiableList unchanged.
 */
package app.sequence;

import java.util.Iterator;
import java.util.List;

public abstract class Sequences extends SequenceUtils {
    public static Sequence iteratorAsSequence(Iterator iter)
    {
        return SequenceFactory.iteratorAsSequence(iter);
    }

    public static List toUnmodifiableList(Sequence sequence)
    {
        return SequenceUtils.toUnmodifiableList(sequence);
    }
}
