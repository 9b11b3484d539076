/*
 * Draws multi-line text inside a rectangular shape and aligns the text block within the shape's
 * width and height. Each draw splits the text on newlines, measures the widest line and the line
 * height through the shared paint, and then places the block at the horizontal and vertical
 * offsets. textBounds is a scratch Rect that every measurement overwrites. updateBounds resizes
 * the shape to the measured text plus padding.
 */
package app.ui.label;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import exceptions.CoordinateTypeException;
import scene.SceneManager;
import app.shape.RectShape;

/**
 * A fast way to show text to screen.
 */
public abstract class TextLabel extends RectShape {

    /**
     * Split on newlines for every draw and measurement, so a null text makes them throw.
     */
    private String text;
    private HorizontalAlign horizontalAlign = HorizontalAlign.CENTER;
    private VerticalAlign verticalAlign = VerticalAlign.CENTER;
    private final Rect textBounds = new Rect(-1, -1, -1, -1);
    /**
     * Space kept around the text when updateBounds sizes the label.
     */
    private int padding;

    public TextLabel(SceneManager scene, int width, int height, String text) {
        this(scene, 0, 0, width, height, text);
    }

    public TextLabel(SceneManager scene, float x, float y, int width, int height) {
        this(scene, x, y, width, height, "");
    }

    public TextLabel(SceneManager scene, float x, float y, int width, int height, String text) {
        super(scene, x, y, width, height);
        this.text = text;
    }

    @Override
    protected void drawContent(Canvas canvas) {
       
        String[] texts = text.split("\n");
        int textWidth = getTextWidth();
        int textHeight = getTextHeight();
        // getTextHeight multiplies the line count by one bounds height, so this divides back
        // exactly: 3 lines of height 20 give 60, and 60 / 3 = 20. An empty text still splits into
        // one element, so the divisor is never zero.
        int lineHeight = textHeight / texts.length;

        float x = getHorizontalOffset();
        float y = getVerticalOffset();

        for(String t : texts){
            // drawText takes a baseline, so adding lineHeight puts each line's baseline at the
            // bottom of its slot.
            canvas.drawText(t, x, y + lineHeight, paint);
            y += lineHeight;
        }

        // When the frame timer is enabled, outlines the text block and the whole label for
        // debugging.
        if(sceneManager.getFrameTimer().isEnabled()){
            float left = getHorizontalOffset();
            float top = getVerticalOffset();
            canvas.drawRect(left, top, (left + textWidth), (top + textHeight), sceneManager.getFrameTimer().getPaint());
            canvas.drawRect(0, 0, getWidth(), getHeight(), sceneManager.getFrameTimer().getPaint());
        }
    }

    public float getVerticalOffset() {
        switch (verticalAlign) {
            case TOP: {
                return 0;
            }
            case CENTER: {
                // Example: a height of 100 and a text height of 40 give an offset of 30. The
                // offset goes negative when the text is taller than the label.
                return (getHeight() / 2f) - (getTextHeight() / 2f);
            }
            case BOTTOM: {
                return (getHeight() - getTextHeight());
            }
            default: {
                throw new CoordinateTypeException("VerticalAlign not found!");
            }
        }
    }

    public float getHorizontalOffset() {
        switch (horizontalAlign) {
            case LEFT: {
                return 0;
            }
            case CENTER: {
                // Example: a width of 200 and a text width of 50 give an offset of 75.
                return (getWidth() / 2f) - (getTextWidth() / 2f);
            }
            case RIGHT: {
                return getWidth() - getTextWidth();
            }
            default: {
                throw new CoordinateTypeException("HorizontalAlign not found!");
            }
        }
    }

    public int getTextWidth() {
        String[] lines = text.split("\n");
        int max = 0;
        for (String line : lines) {
            // Each call overwrites textBounds, so the width is read right after measuring.
            paint.getTextBounds(line, 0, line.length(), textBounds);
            if (textBounds.width() > max) {
                max = textBounds.width();
            }
        }
        return max;
    }

    public int getTextHeight() {
        int lineNum = text.split("\n").length;
        // Measures the whole string once and scales by the line count, instead of summing the line
        // heights.
        paint.getTextBounds(text, 0, text.length(), textBounds);
        return lineNum * textBounds.height();
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    /**
     * Sizes the label to its text plus the padding on each side, keeping its centre, offset and
     * pivot centred.
     */
    public void updateBounds() {
        // The centre is read before resizing so the label can be put back around it afterwards.
        float centerX = getCenterX();
        float centerY = getCenterY();
        // Example: a text width of 80 and a padding of 10 give a width of 100.
        setWidth(getTextWidth() + 2 * padding);
        setHeight(getTextHeight() + 2 * padding);
        setCenterX(centerX);
        setCenterY(centerY);
        setOffsetToCenter();
        setPivotToCenter();
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setHorizontalAlign(HorizontalAlign horizontalAlign) {
        this.horizontalAlign = horizontalAlign;
    }

    public void setVerticalAlign(VerticalAlign verticalAlign) {
        this.verticalAlign = verticalAlign;
    }

    public void setTextSize(float textSize) {
        paint.setTextSize(textSize);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public static enum HorizontalAlign {
        LEFT, CENTER, RIGHT;
    }

    public static enum VerticalAlign {
        TOP, CENTER, BOTTOM;
    }

}
