package app.animation.tween;

import animation.FloatTween;
import interpolators.Easing;
import interpolators.LinearEasing;
import app.shape.Sprite;

/**
 * A base class for sprite value tweens that finish the sprite on completion when the finishOnComplete flag is set.
 */
public abstract class ReversibleTween extends FloatTween {

    /**
     * Off by default. When set, each completion finishes the sprite.
     */
    private boolean finishOnComplete = false;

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

    public void setFinishOnComplete(boolean finishOnComplete) {
        this.finishOnComplete = finishOnComplete;
    }

    protected void applyToSprite(Sprite sprite) {
        // Base finish handling runs before the sprite is finished, so that comes after the final
        // value.
        super.handleFinish(sprite);
        if (finishOnComplete) {
            sprite.finish();
        }
    }

    @Override
    protected void handleFinish(Object t) {
        // The target must be a Sprite, or the cast throws ClassCastException.
        applyToSprite((Sprite) t);
    }
}
