/*
 * Holds the state that touch recorders share: a running flag, a pool of reusable point objects,
 * and two lists for drained and still-pending points. Building one registers it as the view's
 * touch listener. Start and onFrame enable recording and pause disables it, while stop also
 * empties the pool and both lists under the lock.
 */
package loop;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import pool.ObjectPool;
import pool.PoolFactory;

public abstract class BaseTouchRecorder implements TouchSource {
    protected boolean running = false;
    protected final PoolFactory pointPool = new ObjectPool(new PoolFactory.Creator() {
        @Override
        public ItemPosition create() {
            return new ItemPosition();
        }
    }, 100);
    protected final List points = new ArrayList();
    protected final List pendingPoints = new ArrayList();
    
    protected BaseTouchRecorder(View view) {
        view.setOnTouchListener(this);
    }
    
    @Override
    public void onFrame() {
        this.running = true;
    }
    
    @Override
    public void start() {
        this.running = true;
    }
    
    @Override
    public synchronized void stop() {
        this.running = false;
        this.pointPool.clear();
        this.points.clear();
        this.pendingPoints.clear();
    }
    
    @Override
    public void pause() {
        this.running = false;
    }
}
