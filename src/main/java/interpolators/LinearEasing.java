/*
 * Shares one instance that forwards to a single static LinearInterpolator, which returns its input
 * unchanged.
 */
package interpolators;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Thin wrapper around Android's LinearInterpolator.
 */
public class LinearEasing implements Easing {
    private static LinearEasing instance;
    private static final Interpolator interpolator = new LinearInterpolator();

    private LinearEasing() {}

    /**
     * Created on the first call; later calls return that same object.
     */
    public static LinearEasing getInstance() {
        if (instance == null) {
            instance = new LinearEasing();
        }
        return instance;
    }

    @Override
    public float getInterpolation(float input) {
        return interpolator.getInterpolation(input);
    }
}
