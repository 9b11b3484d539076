package animation;

import app.sprites.SpriteAnimation;
import scene.SceneManager;
import app.sprites.TimedAnimation;
import app.animation.tween.FadeOutColorTween;

public class TileAnimator extends TimedAnimation {
    private final TileAnimatorGroup layer;
    private final FadeOutColorTween animator;

    public TileAnimator(final TileAnimatorGroup layer, final SceneManager scene, SpriteAnimation spriteSheet) {
        super(scene, spriteSheet);

        this.layer = layer;
        animator = new FadeOutColorTween(500, 400);
        animator.setReverse(true);
        configureTiming(40, false);
        setAutoRestart(true);
        setZIndex(10);
    }

    public void moveTile(final float aX, float aY) {
        setX(aX);
        setY(aY);

        // Position is set before the tween is applied and started, so the fade plays at the new
        // tile.
        animator.apply(this);
        start();
    }

    @Override
    public void onUpdate() {
        // Hands this sprite back to its group's pool, so the group can give it out again on a
        // later move.
        layer.recycle(this);
    }

    @Override
    public void advance(long deltaTime) {
        animator.update(this, deltaTime);
    }
}
