/*
 * Drives a sprite's integer alpha from 0 to 255 with linear easing, optionally after a delay.
 */
package app.animation.tween;

/**
 * An alpha tween from 0 to 255.
 */
public class FadeInColorTween extends IntTween {

    public FadeInColorTween(long duration) {
        super(0, 255, duration);
    }

    public FadeInColorTween(long duration, long delay) {
        super(0, 255, duration, delay);
    }
}
