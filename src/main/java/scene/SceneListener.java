/*
 * Callback interface through which a scene reports entity additions and removals, with optional
 * draw and update hooks.
 */
package scene;

import RunnerTypes.Entity;

import camera.Camera;

import android.graphics.Canvas;

public interface SceneListener {
    void onEntityRemoved(Entity entity);

    void onEntityAdded(Entity entity);

    default void onDraw(Canvas canvas, Camera cam) {
    }

    default void onUpdate(long elapsed) {
    }
}
