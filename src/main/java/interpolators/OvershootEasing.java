/*
 * Shares one instance that forwards to a single static default OvershootInterpolator, whose
 * tension is 2.
 */
package interpolators;

import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

/**
 * Thin wrapper around Android's OvershootInterpolator.
 */
public class OvershootEasing implements Easing {
    private static OvershootEasing instance;
    private static final Interpolator interpolator = new OvershootInterpolator();

    private OvershootEasing() {}

    public static OvershootEasing getInstance() {
        if (instance == null) {
            instance = new OvershootEasing();
        }
        return instance;
    }

    @Override
    public float getInterpolation(float input) {
        // Output passes 1 before settling: 0.5 gives t = −0.5, then 0.25 × (3 × −0.5 + 2) + 1 =
        // 1.125.
        return interpolator.getInterpolation(input);
    }
}
