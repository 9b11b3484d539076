/*
 * Shares one instance that forwards to a single static default AccelerateInterpolator, whose
 * output is the input squared.
 */
package interpolators;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Thin wrapper around Android's AccelerateInterpolator.
 */
public class AccelerateEasing implements Easing {
    private static AccelerateEasing instance;
    private static final Interpolator interpolator = new AccelerateInterpolator();

    private AccelerateEasing() {}

    public static AccelerateEasing getInstance() {
        if (instance == null) {
            instance = new AccelerateEasing();
        }
        return instance;
    }

    @Override
    public float getInterpolation(float input) {
        // For example, 0.5 maps to 0.25, so motion starts slowly and speeds up.
        return interpolator.getInterpolation(input);
    }
}
