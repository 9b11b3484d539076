/*
 * Holds a FadeOutColorTween of 400 that finishes the sprite when it completes. setPosition centres
 * the image, restarts the fade and activates the sprite, and update advances the fade by the
 * elapsed time. Each further setPosition replays the fade.
 */
package effects;

import app.animation.tween.FadeOutColorTween;
import app.sprites.PieceSprite;
import app.sprites.SpriteImage;
import scene.SceneManager;

/**
 * Shows an image that fades out where it is put, then leaves the scene.
 */
public class FadeRenderer extends PieceSprite {
    private final FadeOutColorTween fade = new FadeOutColorTween(400);

    public FadeRenderer(SceneManager sceneManager, SpriteImage piece) {
        super(sceneManager, piece);
        fade.setFinishOnComplete(true);
        setLayer(10);
    }

    /**
     * Centres the image on (x, y) and fades it out from there.
     */
    public void setPosition(float x, float y) {
        setCenterX(x);
        setCenterY(y);
        fade.start(this);
        activate();
    }

    @Override
    public void update(long elapsed) {
        fade.update(this, elapsed);
    }
}
