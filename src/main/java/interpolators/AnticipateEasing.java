/*
 * Shares one instance that forwards to a single static default AnticipateInterpolator, whose
 * tension is 2.
 */
package interpolators;

import android.view.animation.AnticipateInterpolator;
import android.view.animation.Interpolator;

/**
 * Thin wrapper around Android's AnticipateInterpolator.
 */
public class AnticipateEasing implements Easing {
    private static AnticipateEasing instance;
    private static final Interpolator interpolator = new AnticipateInterpolator();

    private AnticipateEasing() {}

    public static AnticipateEasing getInstance() {
        if (instance == null) {
            instance = new AnticipateEasing();
        }
        return instance;
    }

    @Override
    public float getInterpolation(float input) {
        // Output first dips below zero: 0.5 maps to 0.25 × (3 × 0.5 − 2) = −0.125 before rising to
        // 1.
        return interpolator.getInterpolation(input);
    }
}
