/*
 * Runs a PositionTween from 0 to 1 over the duration, taking either a delay or a caller-chosen
 * easing.
 */
package app.animation.tween;

import interpolators.Easing;

/**
 * A tween from 0 to 1.
 */
public class FadeInTween extends PositionTween {

    public FadeInTween(long duration) {
        super(0, 1, duration);
    }

    public FadeInTween(long duration, long delay) {
        super(0, 1, duration, delay);
    }

    public FadeInTween(long duration, Easing interpolator) {
        super(0, 1, duration, interpolator);
    }
}
