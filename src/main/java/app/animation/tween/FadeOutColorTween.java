/*
 * Drives a sprite's integer alpha from 255 down to 0 with linear easing, optionally delayed.
 */
package app.animation.tween;

/**
 * An alpha tween from 255 to 0.
 */
public class FadeOutColorTween extends IntTween {

    public FadeOutColorTween(long duration) {
        super(255, 0, duration);
    }

    public FadeOutColorTween(long duration, long delay) {
        super(255, 0, duration, delay);
    }
}
