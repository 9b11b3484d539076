/*
 * Checks under Robolectric that RandomSource.getInstance() returns a ModernRandomSource, then
 * draws ten ints through RandomSource.delegate and requires at least two distinct values.
 */
package util.random;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platformrandom.ModernRandomSource;

@RunWith(RobolectricTestRunner.class)
public class RandomSourceTest {
    @Test
    public void sharedSourceComesFromThePlatformAndVaries() {
        assertTrue(RandomSource.getInstance() instanceof ModernRandomSource);
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            seen.add(RandomSource.delegate.nextInt());
        }
        // A set of size one would mean every draw was equal.
        assertTrue(seen.size() > 1);
    }
}
