package camera;

public interface Camera {
    /**
     * WORLD applies zoom and camera offset. CAMERA applies only the display-to-view scale.
     */
    enum CoordinateType {
        WORLD,
        CAMERA
    }
    float getScale();

    float getZoom(CoordinateType coordinateType);

    float convertLeft(float value, CoordinateType coordinateType);
    float convertTop(float value, CoordinateType coordinateType);
    float convertRight(float value, CoordinateType coordinateType);
    float convertBottom(float value, CoordinateType coordinateType);

    void setCenterX(float centerX);
    void setCenterY(float centerY);

    void update(long elapsedMillis);
}
