/*
 * Holds a green stroke paint of width 4 for outlines; the flag is final and false, so isEnabled
 * always returns false.
 */
package timing;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Debug switch for outlining shape bounds while the scene is paused, and the paint of the outline.
 * It is off.
 */
public class FrameTimer {
    private final boolean enabled = false;
    private final Paint paint = new Paint();

    public FrameTimer() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(4f);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Paint getPaint() {
        return paint;
    }
}
