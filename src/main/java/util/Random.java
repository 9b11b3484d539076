/*
 * Static helpers over one java.util.Random, created when the class loads and shared by every
 * caller.
 */
package util;

/**
 * The game's random draws, from one shared generator.
 */
public abstract class Random {
    private static final java.util.Random random = new java.util.Random();

    /**
     * From 0 up to, but not including, bound.
     */
    public static int nextInt(int bound) {
        // bound must be positive, or java.util.Random throws IllegalArgumentException.
        return random.nextInt(bound);
    }

    /**
     * From min up to, but not including, max.
     */
    public static float nextFloat(float min, float max) {
        // With min -2, max 2 and a draw of 0.25 the result is -1; equal bounds always give min.
        return min + random.nextFloat() * (max - min);
    }

    /**
     * A whole number from min up to, but not including, max.
     */
    public static int range(int min, int max) {
        // max must exceed min for the same reason; range(3, 6) gives 3, 4 or 5.
        return min + random.nextInt(max - min);
    }

    /**
     * True or false, each half of the time.
     */
    public static boolean flip() {
        return random.nextBoolean();
    }
}
