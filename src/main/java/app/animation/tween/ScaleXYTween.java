/*
 * Writes a two-value tween's output to a sprite's x and y at start, on each update and at the end.
 * Each point hook that SpriteTween calls casts the target to Sprite and forwards to a protected XY
 * method, so a subclass can override one phase. All three constructors pass four zeros ahead of
 * the timing arguments, differing only in delay or easing.
 */
package app.animation.tween;

import interpolators.Easing;
import app.shape.Sprite;

/**
 * A tween for a sprite's x and y values.
 */
public class ScaleXYTween extends SpriteTween {

    public ScaleXYTween(long duration) {
        super(0, 0, 0, 0, duration);
    }

    public ScaleXYTween(long duration, long delay) {
        super(0, 0, 0, 0, duration, delay);
    }

    public ScaleXYTween(long duration, Easing interpolator) {
        super(0, 0, 0, 0, duration, interpolator);
    }

    protected void applyStartXY(Sprite sprite, float x, float y) {
        sprite.setX(x);
        sprite.setY(y);
    }

    @Override
    protected void applyStartPoint(Object t, float x, float y) {
        applyStartXY((Sprite) t, x, y);
    }

    protected void applyEndXY(Sprite sprite, float x, float y) {
        sprite.setX(x);
        sprite.setY(y);
    }

    protected void applyCurrentXY(Sprite sprite, float x, float y) {
        sprite.setX(x);
        sprite.setY(y);
    }

    @Override
    protected void applyCurrentPoint(Object t, float x, float y) {
        applyCurrentXY((Sprite) t, x, y);
    }

    @Override
    protected void applyEndPoint(Object t, float x, float y) {
        applyEndXY((Sprite) t, x, y);
    }
}
