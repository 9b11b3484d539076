package app.shape;

import RunnerTypes.Node;

import android.graphics.Canvas;
import android.graphics.Paint;

import camera.Camera;

import scene.SceneManager;

/**
 * Keeps the transform state and applies it in drawTransformed. Subclasses draw in local units from
 * their own top left in drawContent.
 */
public abstract class BaseShape extends Node implements Sprite {
    private float pivotX;
    private float pivotY;
    /**
     * x coordinate of this shape
     */
    protected float x;
    /**
     * y coordinate of this shape
     */
    protected float y;
    /**
     * scale contributed by this shape
     */
    protected float scaleX = 1.0f;
    /**
     * scale contributed by this shape
     */
    protected float scaleY = 1.0f;
    /**
     * alpha contributed by this shape
     */
    protected int alpha = 255;
    /**
     * rotation contributed by this shape
     */
    protected float rotation;
    /**
     * Offset is the point that stays fixed while scaling and pivot is the rotation point. Both are
     * relative to the top left and in unscaled units.
     */
    private float offsetX;
    private float offsetY;
    /**
     * coordinate system where this shape is drawn
     */
    protected Camera.CoordinateType space = Camera.CoordinateType.WORLD;
    /**
     * paint used to render
     */
    protected final Paint paint = new Paint();

    /**
     * @param sceneManager scene context
     */
    protected BaseShape(SceneManager sceneManager, float x, float y) {
        super(sceneManager);
        this.x = x;
        this.y = y;
    }

    /**
     * @param paint attributes used to draw this mesh
     */
    @Override
    public void setPaint(Paint paint) {
        // Copies the attributes into this shape's own Paint, so later changes to the argument do
        // not reach this shape.
        this.paint.set(paint);
    }

    /**
     * resizes this mesh
     *
     * @param scaleX the new x scale
     */
    @Override
    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    /**
     * @return the clamped x scale
     */
    public float getClampedScaleX() {
        // A negative scale renders as zero size instead of mirroring.
        if (scaleX < 0f) {
            return 0f;
        } else {
            return scaleX;
        }
    }

    /**
     * @return the x point, relative to the top left of the mesh, to rotate about
     */
    public float getPivotX() {
        return pivotX;
    }

    /**
     * moves this mesh
     *
     * @param x the new x position of this mesh
     */
    @Override
    public void setX(float x) {
        this.x = x;
    }

    /**
     * changes the coordinate space this mesh uses to render
     *
     * @param coordinateType render the mesh using this coordinate space
     */
    public void setSpace(Camera.CoordinateType coordinateType) {
        this.space = coordinateType;
    }

    /**
     * @return the current x position of this mesh
     */
    public float getX() {
        return x;
    }

    /**
     * resizes this mesh
     *
     * @param scaleY the new y scale
     */
    @Override
    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    /**
     * sets the point, relative to the top left of this mesh, to scale about
     *
     * @param offsetX the new offset
     */
    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    /**
     * sets the position of the mesh relative to its top left to rotate about
     *
     * @param pivotX the new pivot point
     */
    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    /**
     * draws this mesh's contents
     *
     * @param canvas can be painted
     */
    protected abstract void drawContent(Canvas canvas);


    /**
     * @return the rotation of this mesh about the pivot point
     */
    public float getRotation() {
        return rotation;
    }

    /**
     * @return the clamped y scale
     */
    public float getClampedScaleY() {
        if (scaleY < 0f) {
            return 0f;
        } else {
            return scaleY;
        }
    }

    /**
     * sets the point, relative to the top left of this mesh, to scale about
     *
     * @param offsetY the new offset
     */
    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * @return the offset from the top left corner of the mesh
     */
    public float getOffsetX() {
        return offsetX;
    }

    /**
     * sets the position of the mesh relative to its top left to rotate about
     *
     * @param pivotY the new pivot point
     */
    public void setPivotY(float pivotY) {
        this.pivotY = pivotY;
    }

    /**
     * @return the y point, relative to the top left of the mesh, to rotate about
     */
    public float getPivotY() {
        return pivotY;
    }

    /**
     * @return this mesh's alpha value clamped to an acceptable data range
     */
    public int getClampedAlpha() {
        // Paint alpha takes 0..255, so values outside that range are pinned to the nearest end.
        if (alpha < 0) {
            return 0;
        } else if (alpha > 255) {
            return 255;
        } else {
            return alpha;
        }
    }

    /**
     * resizes this shape uniformly
     *
     * @param scale the new scale
     */
    @Override
    public void setScale(float scale) {
        this.scaleX = scale;
        this.scaleY = scale;
    }

    /**
     * @param y the new y value of this mesh
     */
    @Override
    public void setY(float y) {
        this.y = y;
    }

    /**
     * changes the degree of opacity for this mesh
     *
     * @param alpha the alpha value
     */
    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /**
     * rotate this mesh
     *
     * @param rotation the new rotation
     */
    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /**
     * renders this shape at its position
     *
     * @param canvas  can be painted
     * @param camera the camera to use for any world to screen conversions
     */
    @Override
    protected void drawTransformed(Canvas canvas, Camera camera) {
        // Paired with restore below so this shape's transform does not carry over to the next
        // thing drawn.
        canvas.save();
        // Shifts the origin so the offset point stays put while scaling. For example, x=10,
        // offsetX=50 and scale 0.5 give 35, and 35+0.5*50 is still 60.
        float adjustedX = x + (1f - scaleX) * offsetX;
        float adjustedY = y + (1f - scaleY) * offsetY;

        // The camera scale and the zoom for this shape's space apply to both axes alike.
        float adjustScale = camera.getScale()*camera.getZoom(space);
        float totalXScale = getClampedScaleX()*adjustScale;
        float totalYScale = getClampedScaleY()*adjustScale;
        canvas.translate(
                camera.toViewX(adjustedX, space),
                camera.toViewY(adjustedY, space)
        );
        // Rotating before scaling means the rotation acts on already scaled content, so the pivot
        // has to be given in scaled units.
        canvas.rotate(rotation, pivotX*totalXScale, pivotY*totalYScale);
        canvas.scale(totalXScale, totalYScale);
        // This is set on every draw, so it overrides any alpha copied in through setPaint.
        paint.setAlpha(getClampedAlpha());
        drawContent(canvas);
        canvas.restore();
    }

    public Camera.CoordinateType getSpace() {
        return space;
    }

    /**
     * @return the current y position of this mesh
     */
    public float getY() {
        return y;
    }

    /**
     * @return the offset from the top left corner of the mesh
     */
    public float getOffsetY() {
        return offsetY;
    }
}
