/*
 * Mutable holder for one touch sample, filled field by field through its setters. All fields start
 * at 0, which for action reads as down.
 */
package loop;

/**
 * One recorded touch: its MotionEvent action (0 down, 1 up, 2 move) and its position in view pixels.
 */
public class ItemPosition {
    private int action;
    private float x;
    private float y;

    public void setAction(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
