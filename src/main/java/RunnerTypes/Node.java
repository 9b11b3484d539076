/*
 * Adds drawing to Runner. A node keeps a layer number and by default reports itself visible and
 * never off screen. draw always runs the prepare hook and then drawTransformed, so subclasses
 * override only what they need.
 */
package RunnerTypes;

import android.graphics.Canvas;

import camera.Camera;
import scene.SceneManager;

/**
 * A runner the scene also draws: prepare, then drawTransformed, unless isOffScreen reports
 * it off screen.
 */
public abstract class Node extends Runner implements Displayable {
    /**
     * Zero until setLayer is called; the drawers in app.graphics set 20 to 22 in their
     * constructors.
     */
    private int layer;

    protected Node(SceneManager sceneManager) {
        super(sceneManager);
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    @Override
    public int getLayer() {
        return layer;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isOffScreen(Canvas canvas, Camera camera) {
        return false;
    }

    @Override
    public void draw(Canvas canvas, Camera camera) {
        // prepare runs first, so a subclass can set up the canvas or its own state before
        // drawTransformed paints.
        prepare(canvas, camera);
        drawTransformed(canvas, camera);
    }

    /**
     * Hook run before each draw.
     */
    protected void prepare(Canvas canvas, Camera camera) {
    }

    protected abstract void drawTransformed(Canvas canvas, Camera camera);
}
