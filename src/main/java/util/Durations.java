/*
 * Builds and sums arrays of frame durations in milliseconds.
 */
package util;

/**
 * Frame durations of an animation.
 */
public abstract class Durations {
    /**
     * count frames of perFrame milliseconds each.
     */
    public static long[] create(long perFrame, int count) {
        long[] durations = new long[count];
        // create(100, 5) gives five 100 ms frames, and sum then returns 500; count 0 gives an
        // empty array.
        java.util.Arrays.fill(durations, perFrame);
        return durations;
    }

    public static long sum(long[] durations) {
        long total = 0;
        for (long duration : durations) {
            total += duration;
        }
        return total;
    }
}
