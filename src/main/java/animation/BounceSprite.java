package animation;

import app.animation.tween.FadeOutColorTween;
import app.animation.tween.PositionTween;
import app.sprites.PieceSprite;
import scene.SceneManager;
import app.sprites.SpriteImage;

/**
 * BounceSprite moves linearly in one direction while its tweens play.
 * It is returned to {@link DirectionalGroup} once finished.
 *
 */
public class BounceSprite extends PieceSprite {

    /** Pool to return this sprite to after animation. */
    private final DirectionalGroup group;
    /** Horizontal velocity per unit of elapsed time. */
    private float velocityX;
    /** Vertical velocity per unit of elapsed time. */
    private float velocityY;
    /** Movement speed scalar. */
    private final float speed;
    private final PositionTween scaleAnimation;
    private final FadeOutColorTween fadeAnimation;

    /**
     * Construct a bounce sprite.
     *
     * @param group parent pool for recycling
     * @param scene scene context
     * @param texture sprite texture
     */
    public BounceSprite(DirectionalGroup group, SceneManager scene, SpriteImage texture) {
        super(scene, texture);
        this.group = group;

        this.scaleAnimation = new PositionTween(0.5f, 2f,  400);
        this.fadeAnimation = new FadeOutColorTween(400);
        // Only the fade tween finishes the sprite.
        fadeAnimation.setFinishOnComplete(true);

        // Fixed, so every bounce moves at the same rate along each axis.
        speed = 2;

        setLayer(10);
    }

    /**
     * Start bounce effect in a given direction.
     *
     * @param x starting center X
     * @param y starting center Y
     * @param direction movement direction
     */
    public void startBounce(float x, float y, Direction direction) {
        setCenterX(x);
        setCenterY(y);

        // The direction angle is used as is, with no offset, unlike the arrow and offset sprites.
        setRotation(direction.getAngle());

        // Diagonals are not normalized. At speed 2, DOWN_RIGHT moves 2 on each axis, about 2.83 in
        // total per unit of time.
        velocityX = direction.getDx() * speed;
        velocityY = direction .getDy() * speed;

        scaleAnimation.start(this);
        fadeAnimation.start(this);
        activate();
    }

    @Override
    public void onFinished() {
        group.recycle(this);
    }

    @Override
    public void update(long elapsedTime) {
        // Movement scales with frame time. An elapsed of 16 going RIGHT moves x by 32.
        this.x += velocityX * elapsedTime;
        this.y += velocityY * elapsedTime;

        scaleAnimation.update(this, elapsedTime);
        fadeAnimation.update(this, elapsedTime);
    }
}
