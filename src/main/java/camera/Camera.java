/*
 * Converts coordinates between world or camera space and view space, using a scale and a per-space
 * zoom, and lets a camera be centred and advanced by elapsed time.
 */
package camera;

public interface Camera {
    enum CoordinateType {
        WORLD,
        CAMERA
    }
    float getScale();

    float getZoom(CoordinateType coordinateType);

    float toViewX(float value, CoordinateType coordinateType);
    float toViewY(float value, CoordinateType coordinateType);
    float fromViewX(float value, CoordinateType coordinateType);
    float fromViewY(float value, CoordinateType coordinateType);

    void setCenterX(float centerX);
    void setCenterY(float centerY);

    void update(long elapsedMillis);
}
