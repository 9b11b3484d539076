package app.shape;

/**
 * A sprite that can also be placed and read by its center point.
 */
public interface Centered extends Sprite {
    /**
     * @param centerX the new center x value
     */
    void setCenterX(float centerX);

    /**
     * @param centerY the new center y value
     */
    void setCenterY(float centerY);

    /**
     * @return the center y value
     */
    float getCenterY();

    /**
     * @return the center x value
     */
    float getCenterX();
}
