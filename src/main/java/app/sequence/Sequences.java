package app.sequence;

import java.util.Iterator;
import java.util.List;

public abstract class Sequences extends SequenceUtils {
    /**
     * Public entry points that only forward to the package-private helpers.
     */
    public static Sequence iteratorAsSequence(Iterator iter)
    {
        Sequence result = SequenceFactory.iteratorAsSequence(iter);
        return result;
    }

    public static List toUnmodifiableList(Sequence sequence)
    {
        List result = SequenceUtils.toUnmodifiableList(sequence);
        return result;
    }
}
