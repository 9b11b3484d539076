/*
 * Abstract camera that maps world positions to view positions with one scale, taken from the width
 * ratio of view to display, plus a zoom and a scroll offset. The constructors fix the sizes,
 * setCenter and setOffset move the clamped offset, and the to and from methods apply it.
 * Subclasses supply update.
 */
package camera;

import BitmapUtils.ViewportSizing;
import exceptions.CoordinateTypeException;

public abstract class Viewport implements Camera {
    private final int      screenWidth;
    private final int      screenHeight;
    private final int      displayWidth;
    private final int      displayHeight;
    private final int      displayViewWidth;
    private final int      displayViewHeight;
    private final float    scale;
    private       float    zoom      = 1f;
    private       float    offsetX;
    private       float    offsetY;

    /**
     * The view size comes from ViewportSizing and is passed to the full constructor, which derives
     * the scale from it.
     */
    protected Viewport(int screenWidth, int screenHeight, int displayWidth, int displayHeight) {
        this(
                screenWidth,
                screenHeight,
                displayWidth,
                displayHeight,
                ViewportSizing.computeViewWidth(screenWidth, screenHeight, displayWidth, displayHeight),
                ViewportSizing.computeViewHeight(screenWidth, screenHeight, displayWidth, displayHeight)
        );
    }

    protected Viewport(int screenWidth, int screenHeight, int displayWidth, int displayHeight, int displayViewWidth, int displayViewHeight) {
        // Only the widths set the scale, and it is used on both axes. For example, display width
        // 1000 and view width 500 give scale 0.5.
        scale = displayViewWidth * 1f / displayWidth;
        // The screen size is divided by the scale, so it is held in display units and truncated to
        // int. A screen width of 800 at scale 0.5 is stored as 1600.
        this.screenWidth      = (int)(screenWidth        / scale);
        this.screenHeight     = (int)(screenHeight       / scale);
        this.displayWidth     = displayWidth;
        this.displayHeight    = displayHeight;
        this.displayViewWidth = displayViewWidth;
        this.displayViewHeight = displayViewHeight;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
        if (this.offsetX < 0)                  { this.offsetX = 0; }
        // If the screen is wider than the display, the upper bound is negative and this check runs
        // last. With display 1000 and screen 1600, any offset ends at -600.
        if (this.offsetX > displayWidth - screenWidth) { this.offsetX = displayWidth - screenWidth; }
    }
    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
        if (this.offsetY < 0)                  { this.offsetY = 0; }
        if (this.offsetY > displayHeight - screenHeight) { this.offsetY = displayHeight - screenHeight; }
    }

    @Override
    public void setCenterX(float centerX) {
        // The offset is the left edge, so half the screen width is taken off the centre. Centre
        // 500 with screen 1600 gives -300, which is then clamped.
        setOffsetX(centerX - screenWidth / 2f);
    }
    @Override
    public void setCenterY(float centerY) {
        setOffsetY(centerY - screenHeight / 2f);
    }

    @Override
    public float getScale() {
        return scale;
    }

    @Override
    public float getZoom(CoordinateType coordinateType) {
        // A null type throws NullPointerException in the switch itself, before the default branch
        // is reached.
        switch (coordinateType) {
        case CAMERA: return 1f;
        case WORLD:  return zoom;
        default:     throw new CoordinateTypeException("CoordinateType not found!");
        }
    }

    private float worldToViewX(float worldX) {
        // The display centre maps to the view centre, and the distance from it is multiplied by
        // scale and zoom. With display 1000, view 500, scale 0.5 and zoom 1, world 1000 gives 250
        // + 250 = 500.
        return displayViewWidth / 2f - (displayWidth / 2f - worldX) * scale * zoom;
    }
    private float worldToViewY(float worldY) {
        return displayViewHeight / 2f - (displayHeight / 2f - worldY) * scale * zoom;
    }
    private float viewToWorldX(float viewX) {
        // This divides by the scale to undo worldToViewX. With the same numbers, view 500 gives
        // 500 + 250 / 0.5 = 1000.
        return displayWidth / 2f - (displayViewWidth / 2f - viewX) / scale * zoom;
    }
    private float viewToWorldY(float viewY) {
        return displayHeight / 2f - (displayViewHeight / 2f - viewY) / scale * zoom;
    }

    @Override
    public float toViewX(float value, CoordinateType type) {
        switch (type) {
        // Since screenWidthScaled is screenWidth times scale, this reduces to value * scale.
        case CAMERA: return screenWidthScaled() / 2f - (screenWidth / 2f - value) * scale;
        // The offset is in world units, so it is scaled before it is subtracted. An offset of 100
        // at scale 0.5 shifts the view by 50.
        case WORLD:  return worldToViewX(value) - offsetXScaled();
        default:     throw new CoordinateTypeException("CoordinateType not found!");
        }
    }
    @Override
    public float fromViewX(float value, CoordinateType type) {
        switch (type) {
        // Reduces to value / scale, the inverse of the CAMERA case of toViewX.
        case CAMERA: return screenWidth / 2f - (screenWidthScaled() / 2f - value) / scale;
        // The offset is added here but subtracted in toViewX, so with zoom 1,
        // fromViewX(toViewX(x, WORLD), WORLD) returns x.
        case WORLD:  return viewToWorldX(value + offsetXScaled());
        default:     throw new CoordinateTypeException("CoordinateType not found!");
        }
    }

    @Override
    public float toViewY(float value, CoordinateType type) {
        switch (type) {
        case CAMERA: return screenHeightScaled() / 2f - (screenHeight / 2f - value) * scale;
        case WORLD:  return worldToViewY(value) - offsetYScaled();
        default:     throw new CoordinateTypeException("CoordinateType not found!");
        }
    }
    @Override
    public float fromViewY(float value, CoordinateType type) {
        switch (type) {
        case CAMERA: return screenHeight / 2f - (screenHeightScaled() / 2f - value) / scale;
        case WORLD:  return viewToWorldY(value + offsetYScaled());
        default:     throw new CoordinateTypeException("CoordinateType not found!");
        }
    }

    /**
     * Converts the world-unit offset into view units for the WORLD cases.
     */
    private float offsetXScaled() {
        return offsetX * scale;
    }
    private float offsetYScaled() {
        return offsetY * scale;
    }

    private float screenWidthScaled() {
        // Undoes the division in the constructor, so the result is the original screen width up to
        // truncation. A width of 801 at scale 0.5 is stored as 1602 and returns 801.
        return screenWidth * scale;
    }
    private float screenHeightScaled() {
        return screenHeight * scale;
    }
}
