/*
 * Drawing contract for scene entities: each one is drawn on a canvas through the camera, and
 * getLayer sets the order.
 */
package RunnerTypes;

import android.graphics.Canvas;

import camera.Camera;

/**
 * An entity the SceneManager draws, lower layers first.
 */
public interface Displayable {
    boolean isVisible();

    /**
     * True when the entity is off screen, in which case it is not drawn.
     */
    boolean isOffScreen(Canvas canvas, Camera camera);

    void draw(Canvas canvas, Camera camera);

    int getLayer();
}
