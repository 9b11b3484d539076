/*
 * A pooled sprite that shows a bonus-specific effect frame at a point, then fades and rises. Its
 * pool creates it and hands it out. startRipple resets its position, frame and all three tweens
 * before activating it. When it finishes, onFinished hands it back to that pool so it can be
 * reused.
 */
package ripple;

import app.animation.tween.FadeInTween;
import app.animation.tween.FadeOutColorTween;
import app.animation.tween.ScaleYTween;
import app.sprites.PieceSprite;
import candy.game.BonusType;
import interpolators.OvershootEasing;
import scene.SceneManager;
import app.sprites.SpriteImage;

public class RippleEffect extends PieceSprite {
    /**
     * The pool that created this sprite and that takes it back when it finishes.
     */
    private final RippleEffectPool container;
    private final FadeInTween scaleAnimator;
    private final FadeOutColorTween fadeAnimator;
    private final ScaleYTween positionAnimator;

    public RippleEffect(RippleEffectPool container, SceneManager sceneManager, SpriteImage texture) {
        super(sceneManager, texture);

        this.container = container;
        this.scaleAnimator = new FadeInTween(500, OvershootEasing.getInstance());
        this.fadeAnimator = new FadeOutColorTween(400, 500);
        // Runs over 400 with the same 500 as the colour tween; its range is set on each start.
        this.positionAnimator = new ScaleYTween(400, 500);

        // Only this vertical tween is set to finish the sprite, so its completion decides when the
        // effect ends.
        this.positionAnimator.setFinishOnComplete(true);

        this.setLayer(11);
    }

    public void startRipple(float x, float y, BonusType bonusType) {
        this.setCenterX(x);
        this.setCenterY(y);
        // The frame comes from the bonus type, so one pooled sprite can show any bonus.
        this.setPiece(bonusType.effectFrame());
        this.scaleAnimator.start(this);
        this.fadeAnimator.start(this);
        // Rise 150 units from the current position.
        this.positionAnimator.setRange(this.y, this.y - 150.0f);
        this.positionAnimator.start(this);
        this.activate();
    }

    @Override
    public void onFinished() {
        // Returns this instance to the pool; it must not be drawn or updated again until
        // startRipple is called again.
        container.release(this);
    }

    @Override
    public void update(long dt) {
        this.scaleAnimator.update(this, dt);
        this.fadeAnimator.update(this, dt);
        this.positionAnimator.update(this, dt);
    }
}
