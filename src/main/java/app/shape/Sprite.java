package app.shape;

import RunnerTypes.Displayable;
import RunnerTypes.Entity;

import android.graphics.Paint;

/**
 * Transform, opacity and paint setters for an entity that can be displayed. Any range limits on
 * the values belong to the implementation.
 */
public interface Sprite extends Entity, Displayable {
    void setPaint(Paint paint);

    /**
     * @param scaleX the scale
     */
    void setScaleX(float scaleX);

    /**
     * @param x the new x value
     */
    void setX(float x);

    /**
     * @param scaleY the scale
     */
    void setScaleY(float scaleY);

    /**
     * @param scale the scale
     */
    void setScale(float scale);

    /**
     * @param y the new y value
     */
    void setY(float y);

    /**
     * @param alpha the alpha value
     */
    void setAlpha(int alpha);

    /**
     * @param rotation the rotation
     */
    void setRotation(float rotation);

}
