/*
 * Records single-pointer touches from the view into a pending list and hands them to the game loop
 * in batches. Each event becomes a pooled point that holds its action and position. drainPoints
 * moves the pending points into the list it returns and recycles the batch it returned before,
 * with one lock guarding both sides.
 */
package loop;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public class TouchRecorder extends BaseTouchRecorder {
    private float lastX;
    private float lastY;
    private boolean touching = false;
    
    public TouchRecorder(View view) {
        super(view);
    }
    
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        synchronized (this) {
            // While paused or stopped, events are consumed but nothing is recorded.
            if (!this.running) {
                return true;
            }
            ItemPosition itemPosition = (ItemPosition) this.pointPool.obtain();
            // A cancel is stored as an up, so consumers always see the touch end. Other actions,
            // such as a second finger's down or up, are not recorded.
            int action = motionEvent.getAction();
            if (action != MotionEvent.ACTION_DOWN) {
                if (action != MotionEvent.ACTION_UP) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        itemPosition.setAction(MotionEvent.ACTION_MOVE);
                        this.touching = true;
                    } else if (action == MotionEvent.ACTION_CANCEL) {
                        itemPosition.setAction(MotionEvent.ACTION_UP);
                        this.touching = false;
                    } else {
                        // An action that is not recorded gives its pooled point straight back, so
                        // none leaks.
                        this.pointPool.release(itemPosition);
                        return true;
                    }
                } else {
                    itemPosition.setAction(MotionEvent.ACTION_UP);
                    this.touching = false;
                }
            } else {
                itemPosition.setAction(MotionEvent.ACTION_DOWN);
                this.touching = true;
            }
            this.lastX = motionEvent.getX();
            this.lastY = motionEvent.getY();
            itemPosition.setX(this.lastX);
            itemPosition.setY(this.lastY);
            this.pendingPoints.add(itemPosition);
            return true;
        }
    }
    
    /**
     * The returned list is reused, and its points go back to the pool on the next call, so the
     * caller must finish with them before draining again. After a down and a move, the first call
     * returns two points and the second releases them.
     */
    @Override
    public List drainPoints() {
        synchronized (this) {
            // Return the previous batch to the pool before handing out the new one
            for (int i = 0; i < this.points.size(); i++) {
                this.pointPool.release((ItemPosition) this.points.get(i));
            }
            this.points.clear();
            this.points.addAll(this.pendingPoints);
            this.pendingPoints.clear();
            return this.points;
        }
    }
}
