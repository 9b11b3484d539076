/*
 * Drains a Sequence into collections. toCollection pulls every element from a single iterator call
 * into the given destination and returns that destination. toList does the same into a new
 * ArrayList, and toUnmodifiableList passes that list to Kotlin's optimizeReadOnlyList. Null
 * arguments fail the Intrinsics checks before any element is read.
 */
package app.sequence;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

abstract class SequenceUtils extends SequenceBridge {
    public static final Collection toCollection(Sequence sequence,Collection destination)
    {
        Iterator iterator;
        Intrinsics.checkNotNullParameter(sequence,"<this>");
        Intrinsics.checkNotNullParameter(destination,"destination");
        iterator = sequence.iterator();
        while(iterator.hasNext()==true)
        {
            // The destination's own add rules decide what is kept, so a Set destination keeps one
            // copy of each duplicate.
            destination.add(iterator.next());
        }
        return destination;
    }

    public static final List toList(Sequence sequence)
    {
        Intrinsics.checkNotNullParameter(sequence,"<this>");
        return (List)toCollection(sequence,new ArrayList());
    }

    /**
     * Copies into a new list first, then passes it to optimizeReadOnlyList.
     */
    public static List toUnmodifiableList(Sequence sequence)
    {
        Intrinsics.checkNotNullParameter(sequence,"<this>");
        return kotlin.collections.CollectionsKt.optimizeReadOnlyList(toList(sequence));
    }
}
