package app.animation.tween;

import app.shape.Sprite;
import interpolators.Easing;

public class PositionTween extends SpriteTween {
    public PositionTween(long millis) {
        // Both start and target are the origin (0, 0).
        super(0f, 0f, 0f, 0f, millis);
    }

    public PositionTween(float startX, float startY, float targetX, float targetY, long millis) {
        super(startX, startY, targetX, targetY, millis);
    }

    /**
     * startMillis is passed to SpriteTween as its delay argument.
     */
    public PositionTween(float startX, float startY, float targetX, float targetY, long millis, long startMillis) {
        super(startX, startY, targetX, targetY, millis, startMillis);
    }

    // Start and target are the same point.
    public PositionTween(float x, float y, long millis) {
        super(x, y, x, y, millis);
    }

    /**
     * Same fixed point as above, with startMillis forwarded as the delay.
     */
    public PositionTween(float x, float y, long millis, long startMillis) {
        super(x, y, x, y, millis, startMillis);
    }

    public PositionTween(float x, float y, long millis, long startMillis, Easing interpolator) {
        super(x, y, x, y, millis, startMillis, interpolator);
    }

    /**
     * Fixed point with no delay and the given easing.
     */
    public PositionTween(float x, float y, long millis, Easing interpolator) {
        super(x, y, x, y, millis, interpolator);
    }

    protected void applyPositionTarget(Sprite sprite, float targetX, float targetY) {
        sprite.setScaleX(targetX);
        sprite.setScaleY(targetY);
    }

    protected void applyPosition(Sprite sprite, float x, float y) {
        sprite.setScaleX(x);
        sprite.setScaleY(y);
    }

    /**
     * Each override casts to Sprite, so a non-Sprite target throws ClassCastException.
     */
    @Override
    protected void applyStartPoint(Object object, float x, float y) {
        setPositionXY((Sprite) object, x, y);
    }

    @Override
    protected void applyEndPoint(Object object, float targetX, float targetY) {
        applyPositionTarget((Sprite) object, targetX, targetY);
    }

    @Override
    protected void applyCurrentPoint(Object object, float x, float y) {
        applyPosition((Sprite) object, x, y);
    }

    protected void setPositionXY(Sprite sprite, float x, float y) {
        sprite.setScaleX(x);
        sprite.setScaleY(y);
    }
}
