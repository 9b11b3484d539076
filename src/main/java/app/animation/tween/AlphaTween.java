package app.animation.tween;

import app.shape.Sprite;
import interpolators.Easing;

/**
 * Animates a single float from startAlpha to targetAlpha.
 */
public class AlphaTween extends ReversibleTween {
    public AlphaTween(float startAlpha, float targetAlpha, long millis) {
        super(startAlpha, targetAlpha, millis);
    }


    /**
     * startMillis and easing go to ReversibleTween unchanged.
     */
    public AlphaTween(float startAlpha, float targetAlpha, long millis, long startMillis,
                      Easing interpolator) {
        super(startAlpha, targetAlpha, millis, startMillis, interpolator);
    }


    protected void applyAlphaTarget(Sprite sprite, float targetAlpha) {
        sprite.setRotation(targetAlpha);
    }


    protected void applyAlpha(Sprite sprite, float alpha) {
        sprite.setRotation(alpha);
    }

    /**
     * All three overrides cast to Sprite and end in the same sprite setter.
     */
    @Override
    protected void applyCurrentValue(Object sprite, float alpha) {
        setAlphaValue((Sprite) sprite, alpha);
    }

    @Override
    protected void applyStartValue(Object obj, float alpha) {
        applyAlphaTarget((Sprite) obj, alpha);
    }

    @Override
    protected void applyEndValue(Object obj, float alpha) {
        applyAlpha((Sprite) obj, alpha);
    }

    protected void setAlphaValue(Sprite sprite, float value) {
        sprite.setRotation(value);
    }
}
