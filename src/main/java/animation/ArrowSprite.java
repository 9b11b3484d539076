package animation;

import app.animation.tween.FadeOutColorTween;
import app.animation.tween.PositionTween;
import app.animation.tween.ScaleXTween;
import app.sprites.TimedAnimation;
import app.sprites.SpriteAnimation;
import scene.SceneManager;

/**
 * ArrowSprite displays an arrow effect that travels along the X-axis
 * in a given direction.
 * It is recycled via {@link HorizontalPairGroup} once the animation finishes.
 *
 */
public class ArrowSprite extends TimedAnimation {

    /** Pool this sprite is returned to on recycle. */
    private final HorizontalPairGroup group;

    /**
     * Construct an arrow animation with fixed fade/move/scale configuration.
     *
     * @param group       parent group for recycling
     * @param scene       scene context
     * @param frames      sprite frames
     */
    public ArrowSprite(HorizontalPairGroup group, SceneManager scene, SpriteAnimation frames) {
        super(scene, frames);
        this.group = group;

        this.scaleAnimation = new PositionTween(1f, 1.5f, 1f, 0.5f, 300, 300);
        this.fadeAnimation = new FadeOutColorTween(300, 300);
        this.moveAnimation = new ScaleXTween(300, 300);
        moveAnimation.setFinishOnComplete(true);

        configureTiming(30 , false);

        setAutoRestart(true);
        // The pivot sits at the left edge, so the arrow grows and turns from its start point.
        setPivotX(0.0f);
        setLayer(10);
    }

    /**
     * Start the arrow animation at (x,y) in the given direction.
     *
     * @param x         starting X
     * @param y         vertical center
     * @param direction movement/rotation direction
     */
    public void startAnimation(float x, float y, Direction direction) {

        setX(x);
        // y is the vertical center, so half the height is subtracted to get the top edge.
        setY(y - getHeight() / 2f);
        // The 90 offset gives RIGHT a rotation of 0, LEFT 180 and TOP -90.
        setRotation(direction.getAngle() - 90);

        scaleAnimation.start(this);
        fadeAnimation.start(this);

        // Must run after setX so the range starts at the new x. The arrow travels 1800 along dx: x
        // 100 going LEFT runs to -1700. TOP and DOWN have dx 0, so the range collapses to the
        // start x.
        moveAnimation.setRange(this.x, this.x + direction.getDx() * 1800);
        moveAnimation.start(this);

        activate();
    }

    @Override
    public void onFinished() {
        // Hands this sprite back to its group for reuse.
        group.recycle(this);
    }

    @Override
    public void update(long elapsedTime) {
        super.update(elapsedTime);

        scaleAnimation.update(this, elapsedTime);
        fadeAnimation.update(this, elapsedTime);
        moveAnimation.update(this, elapsedTime);
    }

    private final PositionTween scaleAnimation;
    private final FadeOutColorTween fadeAnimation;
    /** Tween along the X-axis. */
    private final ScaleXTween moveAnimation;
}
