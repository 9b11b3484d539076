package animation;

import app.animation.tween.AlphaTween;
import app.animation.tween.FadeOutColorTween;
import app.animation.tween.FadeOutTween;
import app.sprites.TimedAnimation;
import app.sprites.SpriteAnimation;
import scene.SceneManager;

/**
 * ComboSprite is a pool-managed animation started at a center point.
 * It is recycled by {@link SingleTileGroup} for reuse.
 *
 */
public class ComboSprite extends TimedAnimation {

    /** Pool this sprite is recycled back to on animation end. */
    private final SingleTileGroup group;

    public ComboSprite(SingleTileGroup group, SceneManager scene, SpriteAnimation frames) {
        super(scene, frames);
        this.group = group;

        this.rotateAnimation = new AlphaTween(0, 90, 500);
        this.scaleAnimation = new FadeOutTween(200, 300);
        this.fadeAnimation = new FadeOutColorTween(200, 300);

        // Only the fade tween finishes the sprite.
        fadeAnimation.setFinishOnComplete(true);

        configureTiming(20 , false);
        // Auto restart stays on. The sprite is handed back to the group in onFinished.
        setAutoRestart(true);
        setLayer(10);
    }

    public void startAnimation(float x, float y) {

        // The center is set before the tweens start, so they run from the new position.
        setCenterX(x);
        setCenterY(y);

        rotateAnimation.start(this);
        scaleAnimation.start(this);
        fadeAnimation.start(this);
        activate();
    }

    @Override
    public void onFinished(){
        // Hands this sprite back to the group for reuse. It should not be touched again until it
        // is started anew.
        group.recycle(this);
    }

    @Override
    public void update(long elapsedTime) {
        super.update(elapsedTime);
        rotateAnimation.update(this, elapsedTime);
        scaleAnimation.update(this, elapsedTime);
        fadeAnimation.update(this, elapsedTime);
    }

    /**
     * All three final tweens are assigned in the constructor, as Java requires, even though they
     * are declared below it.
     */
    private final AlphaTween rotateAnimation;
    private final FadeOutTween scaleAnimation;
    private final FadeOutColorTween fadeAnimation;

}
