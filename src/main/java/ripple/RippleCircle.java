/*
 * A one-off ripple sprite that two tweens drive from a point given by the caller, drawn on layer
 * 11. It is placed, has both tweens restarted and is activated in startRipple, then stepped on
 * each update.
 */
package ripple;

import app.animation.tween.FadeOutColorTween;
import app.animation.tween.PositionTween;
import app.sprites.PieceSprite;
import interpolators.OvershootEasing;
import scene.SceneManager;
import app.sprites.SpriteImage;

public class RippleCircle extends PieceSprite {
    /**
     * Tween from 5.0 to 2.0 over 300, using overshoot easing.
     */
    private final PositionTween scaleAnimator = new PositionTween(5.0f, 2.0f, 300, OvershootEasing.getInstance());
    private final FadeOutColorTween fadeAnimator = new FadeOutColorTween(300, 1000);

    public RippleCircle(SceneManager sceneManager, SpriteImage texture) {
        super(sceneManager, texture);
        // The colour tween, not the scale tween, finishes the sprite when it completes.
        this.fadeAnimator.setFinishOnComplete(true);
        this.setLayer(11);
    }

    public void startRipple(float x, float y) {
        setCenterX(x);
        setCenterY(y);
        this.scaleAnimator.start(this);
        this.fadeAnimator.start(this);
        // Activation comes last, once the position and both tweens are set.
        this.activate();

    }

    @Override
    public void update(long dt) {
        this.scaleAnimator.update(this, dt);
        // Both tweens get the same dt, so they advance in step.
        this.fadeAnimator.update(this, dt);
    }
}
