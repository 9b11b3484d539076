/*
 * A full-screen colour fill for one tutorial step. clear activates it, and drawTransformed paints
 * the whole canvas on every draw. There is no update logic: the first swap or booster event while
 * it is running finishes it.
 */
package app.graphics;

import RunnerTypes.Node;
import app.game.flow.GameEvent;
import events.GameEventListener;
import events.InputEvent;

import android.graphics.Canvas;

import camera.Camera;
import scene.SceneManager;

/**
 * Covers the whole screen with one colour, over the board and under the tutorial's text and
 * pointer, until the step ends.
 */
public class ScreenClearer extends Node implements GameEventListener {
    private final int color;

    public ScreenClearer(SceneManager sceneManager, int color) {
        super(sceneManager);
        this.color = color;
        setLayer(20);
    }

    /**
     * Puts the colour on screen until the scene lets it go.
     */
    public void clear() {
        activate();
    }

    @Override
    protected void drawTransformed(Canvas canvas, Camera camera) {
        // drawColor fills the canvas's whole clip and ignores the camera, so it covers everything
        // drawn on lower layers.
        canvas.drawColor(color);
    }

    /**
     * The step ends with the player's move or booster use.
     */
    @Override
    public void onGameEvent(InputEvent event) {
        // isRunning stops a second finish, which would make the SceneManager throw.
        if (isRunning() && (event == GameEvent.PLAYER_SWAP || event == GameEvent.PLAYER_USE_BOOSTER)) {
            finish();
        }
    }
}
