/*
 * Writes a tween's float output to a sprite's y at start, on each update and at the end, casting
 * the target to Sprite in each hook. Every constructor gives 0 as both start and end value; the
 * first two use ReversibleTween's linear easing, the third takes the caller's. The inherited
 * finishOnComplete flag can finish the sprite on completion.
 */
package app.animation.tween;

import interpolators.Easing;
import app.shape.Sprite;

/**
 * A tween for a sprite's y value.
 */
public class ScaleYTween extends ReversibleTween {

    public ScaleYTween(long duration) {
        super(0, 0, duration);
    }

    public ScaleYTween(long duration, long delay) {
        super(0, 0, duration, delay);
    }

    public ScaleYTween(long duration, long delay, Easing interpolator) {
        super(0, 0, duration, delay, interpolator);
    }

    protected void applyCurrentY(Sprite sprite, float y) {
        sprite.setY(y);
    }

    @Override
    protected void applyStartValue(Object t, float y) {
        applyStartY((Sprite) t, y);
    }

    protected void applyStartY(Sprite sprite, float y) {
        sprite.setY(y);
    }

    protected void applyEndY(Sprite sprite, float y) {
        sprite.setY(y);
    }

    @Override
    protected void applyCurrentValue(Object t, float y) {
        applyCurrentY((Sprite) t, y);
    }

    @Override
    protected void applyEndValue(Object t, float y) {
        applyEndY((Sprite) t, y);
    }
}
