package app.graphics;

import RunnerTypes.Node;

import android.graphics.Canvas;

import camera.Camera;
import scene.SceneManager;

/**
 * Covers the whole screen with one colour, over the board and under the tutorial's text and
 * pointer.
 */
public class ScreenClearer extends Node {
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
        canvas.drawColor(color);
    }
}
