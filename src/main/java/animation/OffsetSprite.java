package animation;

import app.animation.tween.FadeOutColorTween;
import app.animation.tween.PositionTween;
import app.animation.tween.ScaleYTween;
import app.sprites.TimedAnimation;
import app.sprites.SpriteAnimation;
import scene.SceneManager;

/**
 * OffsetSprite displays a visual indicator that travels along the
 * Y-axis in a given direction.
 *
 * It is returned to {@link VerticalPairGroup} once the animation completes.
 *
 */
public class OffsetSprite extends TimedAnimation {

    /** Pool this sprite belongs to, used for recycling. */
    private final VerticalPairGroup group;

    /**
     * Construct a new OffsetSprite with animation settings.
     *
     * @param group parent pool for recycling
     * @param scene scene context
     * @param frames sprite frames
     */
    public OffsetSprite(VerticalPairGroup group, SceneManager scene, SpriteAnimation frames) {
        super(scene, frames);
        this.group = group;

        this.scaleAnimation = new PositionTween(1f, 0.5f, 1f, 1.5f, 300, 300);
        this.fadeAnimation = new FadeOutColorTween(300, 300);
        this.moveAnimation = new ScaleYTween(300, 300);
        moveAnimation.setFinishOnComplete(true);

        configureTiming(30, false);
        setAutoRestart(true);
        // The pivot sits at the top edge, so the sprite grows and turns from its start point.
        setPivotY(0.0f);
        setLayer(10);
    }

    /**
     * Start the animation at a given position and direction.
     *
     * @param x starting X (center horizontally)
     * @param y starting Y
     * @param direction movement direction
     */
    public void startAnimation(float x, float y, Direction direction) {

        // x is the horizontal center, so half the width is subtracted to get the left edge.
        setX(x - getWidth() / 2f);
        setY(y);
        // The 180 offset gives DOWN a rotation of 0 and TOP -180.
        setRotation(direction.getAngle() - 180);

        scaleAnimation.start(this);
        fadeAnimation.start(this);

        // Must run after setY so the range starts at the new y. The sprite travels 1800 along dy:
        // y 200 going TOP runs to -1600. LEFT and RIGHT have dy 0, so the range stays at the start
        // y.
        moveAnimation.setRange(this.y, this.y + direction.getDy() * 1800);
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
    /** Tween along the Y-axis. */
    private final ScaleYTween moveAnimation;

}
