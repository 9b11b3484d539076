package app.shape;

import BitmapUtils.ShapeMath;

import android.graphics.Canvas;

import camera.Camera;

import java.util.Arrays;

import scene.SceneManager;

/**
 * a shape with a width and a height
 */
public abstract class RectShape extends BaseShape implements Centered {
    private int width;
    private int height;
    /**
     * Reused for the X values and then the Y values so the bounds check allocates nothing per
     * frame.
     */
    private final float[] corners = new float[4]; // reused for sorting corners

    protected RectShape(SceneManager sceneManager, float x, float y, int width, int height) {
        super(sceneManager, x, y);
        this.width = width;
        this.height = height;
        // Offset and pivot are computed from the size given here. setWidth and setHeight do not
        // update them.
        setOffsetToCenter();
        setPivotToCenter();
    }

    public float getBottom() {
        return y + height;
    }

    /**
     * @return the center x point of the mesh
     */
    @Override
    public float getCenterX() {
        return x + width / 2f;
    }

    @Override
    public boolean isOffScreen(Canvas canvas, Camera camera) {
        // The offset point as a world position, used as the origin for scaling the corners.
        float offsetX = x + getOffsetX();
        float offsetY = y + getOffsetY();
        float tlX = ShapeMath.scaleX(x, offsetX, scaleX);
        float tlY = ShapeMath.scaleY(y, offsetY, scaleY);
        float brX = ShapeMath.scaleX(getRight(), offsetX, scaleX);
        float brY = ShapeMath.scaleY(getBottom(), offsetY, scaleY);
        float pivotX = ShapeMath.scaleX(x + getPivotX(), offsetX, scaleX);
        float pivotY = ShapeMath.scaleY(y + getPivotY(), offsetY, scaleY);
        // All four corners must be rotated, because after rotation any of them can be the
        // outermost on either axis.
        float rotatedTlX = ShapeMath.rotateX(tlX, tlY, pivotX, pivotY, rotation);
        float rotatedTlY = ShapeMath.rotateY(tlX, tlY, pivotX, pivotY, rotation);
        float rotatedTrX = ShapeMath.rotateX(brX, tlY, pivotX, pivotY, rotation);
        float rotatedTrY = ShapeMath.rotateY(brX, tlY, pivotX, pivotY, rotation);
        float rotatedBlX = ShapeMath.rotateX(tlX, brY, pivotX, pivotY, rotation);
        float rotatedBlY = ShapeMath.rotateY(tlX, brY, pivotX, pivotY, rotation);
        float rotatedBrX = ShapeMath.rotateX(brX, brY, pivotX, pivotY, rotation);
        float rotatedBrY = ShapeMath.rotateY(brX, brY, pivotX, pivotY, rotation);
        // Sorting the four values puts the minimum first and the maximum last, giving the
        // axis-aligned bounding box.
        corners[0] = rotatedTlX;
        corners[1] = rotatedTrX;
        corners[2] = rotatedBlX;
        corners[3] = rotatedBrX;
        Arrays.sort(corners);
        float left = corners[0];
        float right = corners[3];
        corners[0] = rotatedTlY;
        corners[1] = rotatedTrY;
        corners[2] = rotatedBlY;
        corners[3] = rotatedBrY;
        Arrays.sort(corners);
        float top = corners[0];
        float bottom = corners[3];
        // The shape is invisible only when its box lies wholly past one canvas edge. A box
        // touching an edge still counts as visible.
        boolean invisible = camera.toViewX(left, space) > canvas.getWidth() ||
                camera.toViewY(top, space) > canvas.getHeight() ||
                camera.toViewX(right, space) < 0f ||
                camera.toViewY(bottom, space) < 0f;
        // The outline is drawn only while the scene is paused and the frame timer is enabled.
        if (!invisible && this.sceneManager.isPaused() && this.sceneManager.getFrameTimer().isEnabled()) {
            canvas.drawRect(
                    camera.toViewX(left, space),
                    camera.toViewY(top, space),
                    camera.toViewX(right, space),
                    camera.toViewY(bottom, space),
                    this.sceneManager.getFrameTimer().getPaint()
            );
        }
        return invisible;
    }

    /**
     * @return the right side x including width
     */
    public float getRight() {
        return x + width;
    }

    /**
     * sets the height of this mesh
     *
     * @param height the height
     */
    public void setHeight(int height) {
        // Keeps y, so the bottom moves. Call setOffsetToCenter and setPivotToCenter again to
        // re-center them.
        this.height = height;
    }

    /**
     * sets the width of this mesh
     *
     * @param width the width
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * sets the pivot point for rotation to the center of the mesh.
     */
    public void setPivotToCenter() {
        setPivotX(getWidth() / 2f);
        setPivotY(getHeight() / 2f);
    }

    /**
     * @param bottom the y at the bottom
     */
    public void setBottom(float bottom) {
        // Height is kept and the top is moved.
        this.y = bottom - this.height;
    }

    /**
     * sets the position of the mesh relative to its top left to scale about the center.
     */
    public void setOffsetToCenter() {
        setOffsetX(getWidth() / 2f);
        setOffsetY(getHeight() / 2f);
    }

    /**
     * @return the width of this mesh in pixels
     */
    public int getWidth() {
        return width;
    }

    /**
     * @return the height of this mesh in pixels
     */
    public int getHeight() {
        return height;
    }

    /**
     * @param centerX the new center x position
     */
    @Override
    public void setCenterX(float centerX) {
        // Float division keeps the half pixel for odd widths. For example, width 5 and center 10
        // give x=7.5.
        this.x = centerX - width / 2f;
    }

    /**
     * @param centerY the new center y position
     */
    @Override
    public void setCenterY(float centerY) {
        this.y = centerY - height / 2f;
    }

    /**
     * @return the center y point of the mesh
     */
    @Override
    public float getCenterY() {
        return y + height / 2f;
    }
}
