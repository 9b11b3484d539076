package app.animation.tween;

import app.shape.Sprite;
import interpolators.Easing;

public class PositionTween extends SpriteTween {
    public PositionTween(long millis) {
        // Both scales start and end at 0.
        super(0f, 0f, 0f, 0f, millis);
    }

    public PositionTween(float xFrom, float xTo, float yFrom, float yTo, long millis) {
        super(xFrom, xTo, yFrom, yTo, millis);
    }

    /**
     * startMillis is passed to SpriteTween as its delay argument.
     */
    public PositionTween(float xFrom, float xTo, float yFrom, float yTo, long millis, long startMillis) {
        super(xFrom, xTo, yFrom, yTo, millis, startMillis);
    }

    // Both scales go from the same start to the same end.
    public PositionTween(float from, float to, long millis) {
        super(from, to, from, to, millis);
    }

    /**
     * Same start and end for both scales, with startMillis forwarded as the delay.
     */
    public PositionTween(float from, float to, long millis, long startMillis) {
        super(from, to, from, to, millis, startMillis);
    }

    public PositionTween(float from, float to, long millis, long startMillis, Easing interpolator) {
        super(from, to, from, to, millis, startMillis, interpolator);
    }

    /**
     * Same start and end for both scales, with no delay and the given easing.
     */
    public PositionTween(float from, float to, long millis, Easing interpolator) {
        super(from, to, from, to, millis, interpolator);
    }

    protected void applyEndScale(Sprite sprite, float x, float y) {
        sprite.setScaleX(x);
        sprite.setScaleY(y);
    }

    protected void applyCurrentScale(Sprite sprite, float x, float y) {
        sprite.setScaleX(x);
        sprite.setScaleY(y);
    }

    /**
     * Each override casts to Sprite, so a non-Sprite target throws ClassCastException.
     */
    @Override
    protected void applyStartPoint(Object object, float x, float y) {
        applyStartScale((Sprite) object, x, y);
    }

    @Override
    protected void applyEndPoint(Object object, float x, float y) {
        applyEndScale((Sprite) object, x, y);
    }

    @Override
    protected void applyCurrentPoint(Object object, float x, float y) {
        applyCurrentScale((Sprite) object, x, y);
    }

    protected void applyStartScale(Sprite sprite, float x, float y) {
        sprite.setScaleX(x);
        sprite.setScaleY(y);
    }
}
