package app.animation.tween;

import app.animation.Tween;
import app.shape.Sprite;
import interpolators.Easing;
import interpolators.LinearEasing;

/**
 * Gives every sprite tween no delay and linear easing unless a constructor says otherwise.
 */
public abstract class SpriteTween extends Tween {
    /**
     * Off by default, so finished sprites are not removed.
     */
    private boolean removeOnFinish = false;

    protected SpriteTween(float startX, float startY, float targetX, float targetY, long millis) {
        super(startX, startY, targetX, targetY, millis, 0L, LinearEasing.getInstance());
    }

    protected SpriteTween(float startX, float startY, float targetX, float targetY, long millis, long delay) {
        super(startX, startY, targetX, targetY, millis, delay, LinearEasing.getInstance());
    }

    protected SpriteTween(float startX, float startY, float targetX, float targetY, long millis,
                          Easing interpolator) {
        super(startX, startY, targetX, targetY, millis, 0L, interpolator);
    }

    protected SpriteTween(float startX, float startY, float targetX, float targetY, long millis, long delay,
                          Easing interpolator) {
        super(startX, startY, targetX, targetY, millis, delay, interpolator);
    }

    /**
     * Base finish runs first; removal follows only after setRemoveOnFinish(true).
     */
    protected void onFinish(Sprite sprite) {
        super.finish(sprite);

        if (removeOnFinish) sprite.finish();
    }

    public void setReverse(boolean removeOnFinish) {
        this.removeOnFinish = removeOnFinish;
    }

    /**
     * The cast fails with ClassCastException for a non-Sprite object.
     */
    @Override
    protected void finish(Object spriteObj) {
        onFinish((Sprite) spriteObj);
    }
}
