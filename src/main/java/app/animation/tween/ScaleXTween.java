/*
 * Writes a tween's float output to a sprite's x at start, on each update and at the end, casting
 * the target to Sprite in each hook. Its one constructor gives 0 as both start and end value and
 * uses ReversibleTween's linear easing.
 */
package app.animation.tween;

import app.shape.Sprite;

/**
 * A tween for a sprite's x value.
 */
public class ScaleXTween extends ReversibleTween {

    public ScaleXTween(long duration, long delay) {
        super(0, 0, duration, delay);
    }

    protected void applyCurrentX(Sprite sprite, float x) {
        sprite.setX(x);
    }

    @Override
    protected void applyStartValue(Object t, float x) {
        applyStartX((Sprite) t, x);
    }

    protected void applyStartX(Sprite sprite, float x) {
        sprite.setX(x);
    }

    protected void applyEndX(Sprite sprite, float x) {
        sprite.setX(x);
    }

    @Override
    protected void applyCurrentValue(Object t, float x) {
        applyCurrentX((Sprite) t, x);
    }

    @Override
    protected void applyEndValue(Object t, float x) {
        applyEndX((Sprite) t, x);
    }
}
