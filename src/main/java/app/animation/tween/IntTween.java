/*
 * Maps each float the tween produces at start, on update and at the end onto a sprite's integer
 * alpha, using ReversibleTween's linear easing. Each Object-taking hook casts the target to Sprite
 * and forwards to a protected per-phase method, so a subclass can override one phase alone; a
 * target that is not a Sprite throws ClassCastException.
 */
package app.animation.tween;

import app.shape.Sprite;

/**
 * A tween for a sprite's integer alpha value.
 */
public abstract class IntTween extends ReversibleTween {

    public IntTween(float start, float end, long duration) {
        super(start, end, duration);
    }

    public IntTween(float start, float end, long duration, long delay) {
        super(start, end, duration, delay);
    }

    protected void applyCurrentAlpha(Sprite sprite, float alpha) {
        // The cast drops the fraction, so an interpolated 127.9 sets alpha 127.
        sprite.setAlpha((int)alpha);
    }

    @Override
    protected void applyStartValue(Object t, float alpha) {
        applyStartAlpha((Sprite) t, alpha);
    }

    protected void applyStartAlpha(Sprite sprite, float alpha) {
        sprite.setAlpha((int)alpha);
    }

    protected void applyEndAlpha(Sprite sprite, float alpha) {
        sprite.setAlpha((int)alpha);
    }

    @Override
    protected void applyCurrentValue(Object t, float alpha) {
        applyCurrentAlpha((Sprite) t, alpha);
    }

    @Override
    protected void applyEndValue(Object t, float alpha) {
        applyEndAlpha((Sprite) t, alpha);
    }
}
