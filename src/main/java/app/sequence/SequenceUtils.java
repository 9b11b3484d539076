package app.sequence;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

abstract class SequenceUtils extends SequenceBridge {
    /**
     * Adds every element in iteration order and returns the same destination; duplicates survive
     * only if the collection allows them.
     */
    public static final Collection toCollection(Sequence sequence,Collection destination)
    {
        Iterator iterator;
        Object value;
        String msg;
        msg = "<this>";
        // "<this>" names the receiver in the failure message of the null check.
        Intrinsics.checkNotNullParameter(sequence,msg);
        msg = "destination";
        Intrinsics.checkNotNullParameter(destination,msg);
        iterator = sequence.iterator();
        while(iterator.hasNext()==true)
        {
            value = iterator.next();
            destination.add(value);
        }
        return destination;
    }

    /**
     * Always fills a fresh ArrayList, so each call returns a new list.
     */
    public static final List toList(Sequence sequence)
    {
        List result;
        Object value;
        String msg;
        msg = "<this>";
        Intrinsics.checkNotNullParameter(sequence,msg);
        value = new ArrayList();
        value = (ArrayList)value;
        result = (List)toCollection(sequence,(ArrayList)value);
        return result;
    }

    /**
     * Copies into a new list first, then passes it to toReadOnlyList.
     */
    public static List toUnmodifiableList(Sequence sequence)
    {
        List list1;
        String list2;
        List result;
        list2 = "<this>";
        Intrinsics.checkNotNullParameter(sequence,list2);
        list1 = toList(sequence);
        result = kotlin.collections.CollectionsKt.optimizeReadOnlyList(list1);
        return result;
    }
}
