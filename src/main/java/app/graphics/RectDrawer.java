package app.graphics;

import app.animation.tween.ScaleXYTween;
import app.sprites.PieceSprite;
import app.sprites.SpriteImage;
import scene.SceneManager;

/**
 * Shows the move to make: the image slides from one point to another and starts over.
 */
public class RectDrawer extends PieceSprite {
    private final ScaleXYTween slide = new ScaleXYTween(1000);

    public RectDrawer(SceneManager sceneManager, SpriteImage image) {
        super(sceneManager, image);
        slide.setLoop(true);
        setLayer(21);
    }

    /**
     * Slides the image's top left from (fromX, fromY) to (toX, toY).
     */
    public void fill(int fromX, int toX, int fromY, int toY) {
        slide.setValues(fromX, toX, fromY, toY);
        slide.start(this);
        activate();
    }

    @Override
    public void update(long elapsed) {
        slide.update(this, elapsed);
    }
}
