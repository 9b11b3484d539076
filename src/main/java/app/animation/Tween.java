/*
 * Two-value counterpart of FloatTween on the same timing base. One easing output drives x and y
 * together, so both move in step and reach their ends on the same tick. The values come from the
 * constructor through setValues and can be set again between runs.
 */
package app.animation;

import interpolators.Easing;

/**
 * Tweens a pair of values, x from xFrom to xTo and y from yFrom to yTo, through one easing.
 * Subclasses write the pair to the target in applyStartPoint, applyCurrentPoint and applyEndPoint;
 * finish follows the end point.
 */
public abstract class Tween extends animation.Tween {
    private final Easing easing;
    private float xFrom;
    private float xTo;
    private float yFrom;
    private float yTo;

    protected Tween(float xFrom, float xTo, float yFrom, float yTo, long duration, long delay, Easing easing) {
        super(duration, delay);
        setValues(xFrom, xTo, yFrom, yTo);
        this.easing = easing;
    }

    public void setValues(float xFrom, float xTo, float yFrom, float yTo) {
        this.xFrom = xFrom;
        this.xTo = xTo;
        this.yFrom = yFrom;
        this.yTo = yTo;
    }

    /**
     * Both values go from the same start to the same end.
     */
    public void setRange(float from, float to) {
        setValues(from, to, from, to);
    }

    @Override
    protected void handleStart(Object target) {
        applyStartPoint(target, xFrom, yFrom);
    }

    @Override
    protected void handleProgress(Object target, float progress) {
        // Eased once per tick and shared: with x going from 0 to 200, y from 100 to 300 and an
        // eased value of 0.25, the point is (50, 150).
        float eased = easing.getInterpolation(progress);
        applyCurrentPoint(target, xFrom + (xTo - xFrom) * eased, yFrom + (yTo - yFrom) * eased);
    }

    @Override
    protected void handleComplete(Object target) {
        // The exact end point is written here because handleProgress never gets progress 1; finish
        // then runs as the subclass hook.
        applyEndPoint(target, xTo, yTo);
        finish(target);
    }

    protected void finish(Object target) {
    }

    protected abstract void applyStartPoint(Object target, float x, float y);

    protected abstract void applyCurrentPoint(Object target, float x, float y);

    protected abstract void applyEndPoint(Object target, float x, float y);
}
