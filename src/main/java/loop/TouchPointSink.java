/*
 * Receives single touch points; their space defaults to world coordinates.
 */
package loop;

import camera.Camera;

public interface TouchPointSink {
    void onPoint(int action, float x, float y);

    default Camera.CoordinateType getSpace() {
        return Camera.CoordinateType.WORLD;
    }
}
