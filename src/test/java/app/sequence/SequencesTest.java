/*
 * Checks that a Sequence built over an iterator yields the iterator's items in order the first
 * time it is collected, and nothing the second time.
 */
package app.sequence;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SequencesTest {
    @Test
    public void iteratorSequenceCollectsInOrderOnce() {
        List<String> items = Arrays.asList("a", "b", "c");
        Sequence sequence = Sequences.iteratorAsSequence(items.iterator());
        assertEquals(items, Sequences.toUnmodifiableList(sequence));
        // The iterator was used up by the first collection and is not restarted.
        assertEquals(0, Sequences.toUnmodifiableList(sequence).size());
    }
}
