package interpolators;

/**
 * Generic easing function mapping normalized time [0,1] to a value.
 */
public interface Easing {
    /**
     * Implementations may return values outside 0 to 1, as the overshoot and anticipate easings
     * do.
     */
    float getInterpolation(float input);
}
