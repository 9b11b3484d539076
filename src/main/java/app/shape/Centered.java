package app.shape;

/**
 * A sprite that can also be placed and read by its center point.
 */
public interface Centered extends Sprite {
    /**
     * @param f the new center x value
     */
    void setCenterX(float f);

    /**
     * @param f the new center y value
     */
    void setCenterY(float f);

    /**
     * @return the center y value
     */
    float getCenterY();

    /**
     * @return the center x value
     */
    float getCenterX();
}
