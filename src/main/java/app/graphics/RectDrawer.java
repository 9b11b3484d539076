/*
 * A sprite that lasts one tutorial step. startSlide sets the tween's points, restarts the tween on
 * this sprite and activates the sprite. update moves the looping tween forward on every tick. The
 * first swap or booster event while it is running finishes it, and only that event ends the slide.
 */
package app.graphics;

import app.animation.tween.ScaleXYTween;
import app.game.flow.GameEvent;
import events.GameEventListener;
import events.InputEvent;
import app.sprites.PieceSprite;
import app.sprites.SpriteImage;
import scene.SceneManager;

/**
 * Shows the move to make: the image slides from one point to another and starts over, until the
 * step ends.
 */
public class RectDrawer extends PieceSprite implements GameEventListener {
    private final ScaleXYTween slide = new ScaleXYTween(1000);

    public RectDrawer(SceneManager sceneManager, SpriteImage image) {
        super(sceneManager, image);
        // Looping sends each leg back to the start point, so the tween never reaches completion.
        slide.setLoop(true);
        setLayer(21);
    }

    /**
     * Slides the image's top left from (fromX, fromY) to (toX, toY).
     */
    public void startSlide(int fromX, int toX, int fromY, int toY) {
        slide.setValues(fromX, toX, fromY, toY);
        slide.start(this);
        // Activating a drawer already in the scene throws through the SceneManager, so startSlide
        // is called again only after the step has finished.
        activate();
    }

    @Override
    public void update(long elapsed) {
        slide.update(this, elapsed);
    }

    /**
     * The step ends with the player's move or booster use.
     */
    @Override
    public void onGameEvent(InputEvent event) {
        // isRunning stops a second finish, since finish removes the drawer from the scene and
        // remove throws once it is gone.
        if (isRunning() && (event == GameEvent.PLAYER_SWAP || event == GameEvent.PLAYER_USE_BOOSTER)) {
            finish();
        }
    }
}
