/*
 * Rotates a sprite. The base class's untyped start, current and end value hooks cast their target
 * to Sprite and forward to three rotation methods, and each of these writes the given angle with
 * setRotation. A subclass can override a single rotation method to treat one phase differently.
 */
package app.animation.tween;

import app.shape.Sprite;
import interpolators.Easing;

/**
 * Turns the sprite from startAngle to endAngle degrees.
 */
public class AlphaTween extends ReversibleTween {
    public AlphaTween(float startAngle, float endAngle, long millis) {
        super(startAngle, endAngle, millis);
    }


    public AlphaTween(float startAngle, float endAngle, long millis, long startMillis,
                      Easing interpolator) {
        super(startAngle, endAngle, millis, startMillis, interpolator);
    }


    protected void applyStartRotation(Sprite sprite, float angle) {
        sprite.setRotation(angle);
    }


    protected void applyEndRotation(Sprite sprite, float angle) {
        sprite.setRotation(angle);
    }

    @Override
    protected void applyCurrentValue(Object sprite, float angle) {
        // The cast throws ClassCastException when the tweened object is not a Sprite, and the
        // start and end hooks behave the same way.
        applyCurrentRotation((Sprite) sprite, angle);
    }

    @Override
    protected void applyStartValue(Object obj, float angle) {
        applyStartRotation((Sprite) obj, angle);
    }

    @Override
    protected void applyEndValue(Object obj, float angle) {
        applyEndRotation((Sprite) obj, angle);
    }

    protected void applyCurrentRotation(Sprite sprite, float angle) {
        sprite.setRotation(angle);
    }
}
