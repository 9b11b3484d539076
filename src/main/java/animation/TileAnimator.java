/*
 * Plays a looping sprite animation at a tile position while a colour fade tween runs on it. When
 * the tween finishes, onFinished releases the animator back to its layer.
 */
package animation;

import app.sprites.SpriteAnimation;
import scene.SceneManager;
import app.sprites.TimedAnimation;
import app.animation.tween.FadeOutColorTween;

public class TileAnimator extends TimedAnimation {
    private final SpriteLayer layer;
    private final FadeOutColorTween animator;

    public TileAnimator(final SpriteLayer layer, final SceneManager scene, SpriteAnimation spriteSheet) {
        super(scene, spriteSheet);

        this.layer = layer;
        animator = new FadeOutColorTween(500, 400);
        // The tween finishes this animation when it completes, which leads to onFinished.
        animator.setFinishOnComplete(true);
        configureTiming(40, false);
        setAutoRestart(true);
        setLayer(10);
    }

    public void moveTile(final float aX, float aY) {
        setX(aX);
        setY(aY);

        // The tween is started before activate, so the first update already applies the fade.
        animator.start(this);
        activate();
    }

    @Override
    public void onFinished() {
        // Returns this instance to the layer it came from, so it must not be used after this call.
        layer.release(this);
    }

    @Override
    public void update(long deltaTime) {
        super.update(deltaTime);
        // Runs after the base update, so the tween's colour change is applied on top of each new
        // frame.
        animator.update(this, deltaTime);
    }
}
