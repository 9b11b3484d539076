/*
 * Draws a regular polygon into a square shape, rebuilding one reused Path on each draw. The
 * vertices lie on the circle inscribed in the square, starting at the top centre and going
 * clockwise.
 */
package effect;

import android.graphics.Canvas;
import android.graphics.Path;

import app.shape.RectShape;
import scene.SceneManager;

/**
 * A shape drawn with its paint: a regular polygon of the given number of segments filling a square
 * of size, placed by its centre.
 */
public class PaintEffect extends RectShape {
    private final Path outline = new Path();
    private int segments = 3;

    public PaintEffect(SceneManager sceneManager, int size) {
        super(sceneManager, 0, 0, size, size);
    }

    public void setSegments(int segments) {
        this.segments = segments;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        float radius = getWidth() / 2f;
        outline.rewind();
        for (int i = 0; i < segments; i++) {
            // With size 100 and 4 segments, radius is 50 and the corners are (50, 0), (100, 50),
            // (50, 100) and (0, 50): a diamond. The default of 3 gives a triangle with its point
            // up.
            double angle = 2 * Math.PI * i / segments;
            float px = radius + radius * (float) Math.sin(angle);
            float py = radius - radius * (float) Math.cos(angle);
            if (i == 0) {
                outline.moveTo(px, py);
            } else {
                outline.lineTo(px, py);
            }
        }
        outline.close();
        canvas.drawPath(outline, paint);
    }
}
