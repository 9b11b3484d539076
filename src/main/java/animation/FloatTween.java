/*
 * Turns Tween's timing into one float. Start hands the start value over, each progress step eases
 * the progress and blends start and end, and completion writes the exact end before handleFinish.
 * setRange can be called at any time and takes effect on the next hook.
 */
package animation;

import interpolators.Easing;

/**
 * Tweens one value from start to end through the easing. Subclasses write the value to the target
 * in applyStartValue, applyCurrentValue and applyEndValue; handleFinish follows the end value.
 */
public abstract class FloatTween extends Tween {
    private final Easing easing;
    private float start;
    private float end;

    protected FloatTween(float start, float end, long duration, long delay, Easing easing) {
        super(duration, delay);
        this.start = start;
        this.end = end;
        this.easing = easing;
    }

    public void setRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    protected void handleStart(Object target) {
        applyStartValue(target, start);
    }

    @Override
    protected void handleProgress(Object target, float progress) {
        // With start 10, end 20 and an easing that returns 0.5, the value passed is 10 + 10 * 0.5
        // = 15. The easing output is not clamped, so an easing that overshoots passes beyond end.
        applyCurrentValue(target, start + (end - start) * easing.getInterpolation(progress));
    }

    @Override
    protected void handleComplete(Object target) {
        // The exact end is written here because handleProgress only ever gets progress below 1, so
        // it never reaches end itself.
        applyEndValue(target, end);
        handleFinish(target);
    }

    protected void handleFinish(Object target) {
    }

    protected abstract void applyStartValue(Object target, float value);

    protected abstract void applyCurrentValue(Object target, float value);

    protected abstract void applyEndValue(Object target, float value);
}
