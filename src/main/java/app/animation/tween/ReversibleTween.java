package app.animation.tween;

import animation.FloatTween;
import interpolators.Easing;
import interpolators.LinearEasing;
import app.shape.Sprite;

/**
 * A base class for sprite value tweens that restart the sprite on finish when the reverse flag is set.
 */
public abstract class ReversibleTween extends FloatTween {

    /**
     * Off by default. When set, each finish restarts the sprite.
     */
    private boolean reverse = false;

    /**
     * Short constructors use no delay and linear easing.
     */
    protected ReversibleTween(float start, float end, long duration) {
        super(start, end, duration, 0, LinearEasing.getInstance());
    }

    protected ReversibleTween(float start, float end, long duration, long delay) {
        super(start, end, duration, delay, LinearEasing.getInstance());
    }

    protected ReversibleTween(
        float start,
        float end,
        long duration,
        long delay,
        Easing interpolator
    ) {
        super(start, end, duration, delay, interpolator);
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    protected void applyToSprite(Sprite sprite) {
        // Base finish handling runs before any restart, so the restart comes after the final
        // value.
        super.handleFinish(sprite);
        if (reverse) {
            sprite.finish();
        }
    }

    @Override
    protected void handleFinish(Object t) {
        // The target must be a Sprite, or the cast throws ClassCastException.
        applyToSprite((Sprite) t);
    }
}
