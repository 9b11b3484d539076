/*
 * Runs a PositionTween from 1 down to 0 over the duration, optionally after a delay.
 */
package app.animation.tween;

/**
 * A tween from 1 to 0.
 */
public class FadeOutTween extends PositionTween {

    public FadeOutTween(long duration) {
        super(1, 0, duration);
    }

    public FadeOutTween(long duration, long delay) {
        super(1, 0, duration, delay);
    }
}
