/*
 * Point transforms applied one coordinate at a time: scaling moves a point along the line from the
 * origin by the factor, and rotation applies the 2D rotation matrix about the pivot, so rotateX
 * and rotateY must get the same inputs to give one point.
 */
package BitmapUtils;

/**
 * Point maths for a shape's bounds: scaling about an origin and rotating about a pivot, in
 * degrees clockwise as Canvas.rotate turns.
 */
public abstract class ShapeMath {

    public static float scaleX(float x, float originX, float scale) {
        return originX + (x - originX) * scale;
    }

    public static float scaleY(float y, float originY, float scale) {
        return originY + (y - originY) * scale;
    }

    public static float rotateX(float x, float y, float pivotX, float pivotY, float degrees) {
        double angle = Math.toRadians(degrees);
        // With y pointing down the screen, 90 degrees about (0, 0) takes (1, 0) to (0, 1): rotateX
        // gives 0 + 1 * 0 - 0 = 0 and rotateY gives 0 + 1 * 1 + 0 = 1.
        return (float) (pivotX + (x - pivotX) * Math.cos(angle) - (y - pivotY) * Math.sin(angle));
    }

    public static float rotateY(float x, float y, float pivotX, float pivotY, float degrees) {
        double angle = Math.toRadians(degrees);
        return (float) (pivotY + (x - pivotX) * Math.sin(angle) + (y - pivotY) * Math.cos(angle));
    }
}
