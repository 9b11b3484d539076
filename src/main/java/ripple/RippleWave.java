/*
 * A pooled wave sprite that travels from a source point to a target point and uses a
 * bonus-specific frame. startRipple sets the frame and restarts both tweens. The ScaleXYTween
 * moves the sprite, and its completion finishes the sprite. onFinished then returns it to its
 * RippleLayer.
 */
package ripple;

import app.animation.tween.PositionTween;
import app.animation.tween.ScaleXYTween;
import app.sprites.PieceSprite;
import candy.game.BonusType;
import interpolators.AccelerateEasing;
import scene.SceneManager;
import app.sprites.SpriteImage;

public class RippleWave extends PieceSprite {
    private final RippleLayer container;
    private final PositionTween scaleAnimator;
    private final ScaleXYTween positionAnimator;

    public RippleWave(RippleLayer container, SceneManager sceneManager, SpriteImage texture) {
        super(sceneManager, texture);
        this.container = container;
        // Tween from 1.5 to 0.75 over 300, using accelerate easing.
        this.scaleAnimator = new PositionTween(1.5f, 0.75f, 300, AccelerateEasing.getInstance());
        this.positionAnimator = new ScaleXYTween(300L, AccelerateEasing.getInstance());
        // The movement tween decides when the wave ends.
        this.positionAnimator.setFinishOnComplete(true);
        setLayer(10);
    }

    public void startRipple(float sourceX, float sourceY, float targetX, float targetY, BonusType bonusType) {
        setPiece(bonusType.waveFrame());
        scaleAnimator.start(this);
        // The arguments go as the x pair, then the y pair: a wave from (10, 20) to (110, 220)
        // passes 10, 110, 20, 220.
        positionAnimator.setValues(sourceX, targetX, sourceY, targetY);
        positionAnimator.start(this);
        activate();
    }

    @Override
    public void onFinished() {
        // Hands the wave back to the layer's pool for reuse.
        container.release(this);
    }

    @Override
    public void update(long dt) {
        scaleAnimator.update(this, dt);
        positionAnimator.update(this, dt);
    }
}
