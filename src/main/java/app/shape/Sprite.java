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
     * @param f the scale
     */
    void setScaleX(float f);

    /**
     * @param f the new x value
     */
    void setX(float f);

    /**
     * @param f the scale
     */
    void setScaleY(float f);

    /**
     * @param f the scale
     */
    void setScale(float f);

    /**
     * @param f the new y value
     */
    void setY(float f);

    /**
     * @param i the alpha value
     */
    void setAlpha(int i);

    /**
     * @param f the rotation
     */
    void setRotation(float f);

}
