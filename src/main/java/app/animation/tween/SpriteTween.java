/*
 * Base for tweens that move an x/y pair on a sprite. Constructors that omit arguments fill in a
 * delay of zero and linear easing, then pass everything to Tween. When the tween finishes, finish
 * casts the target to Sprite and goes through onFinish, which runs Tween's own finish and then
 * finishes the sprite only if the flag was set.
 */
package app.animation.tween;

import app.animation.Tween;
import app.shape.Sprite;
import interpolators.Easing;
import interpolators.LinearEasing;

public abstract class SpriteTween extends Tween {
    /**
     * Off by default. When set, completion finishes the sprite.
     */
    private boolean finishOnComplete = false;

    protected SpriteTween(float xFrom, float xTo, float yFrom, float yTo, long millis) {
        // An omitted delay becomes 0L and an omitted easing becomes the shared linear instance.
        super(xFrom, xTo, yFrom, yTo, millis, 0L, LinearEasing.getInstance());
    }

    protected SpriteTween(float xFrom, float xTo, float yFrom, float yTo, long millis, long delay) {
        super(xFrom, xTo, yFrom, yTo, millis, delay, LinearEasing.getInstance());
    }

    protected SpriteTween(float xFrom, float xTo, float yFrom, float yTo, long millis,
                          Easing interpolator) {
        super(xFrom, xTo, yFrom, yTo, millis, 0L, interpolator);
    }

    protected SpriteTween(float xFrom, float xTo, float yFrom, float yTo, long millis, long delay,
                          Easing interpolator) {
        super(xFrom, xTo, yFrom, yTo, millis, delay, interpolator);
    }

    /**
     * Base finish runs first; the sprite itself is finished only after setFinishOnComplete(true).
     */
    protected void onFinish(Sprite sprite) {
        // This must call super.finish, because the overridden finish calls back into onFinish and
        // would recurse without end.
        super.finish(sprite);

        if (finishOnComplete) sprite.finish();
    }

    public void setFinishOnComplete(boolean finishOnComplete) {
        this.finishOnComplete = finishOnComplete;
    }

    @Override
    protected void finish(Object spriteObj) {
        onFinish((Sprite) spriteObj);
    }
}
