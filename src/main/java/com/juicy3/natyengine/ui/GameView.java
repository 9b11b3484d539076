/*
 * Hands all drawing to one listener. onDraw passes the canvas to it, and requestRedraw lets any
 * thread ask the platform to run onDraw again. With no listener set, a redraw draws nothing.
 */
package com.juicy3.natyengine.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view the game is drawn on. Its listener (the SceneManager) draws the scene into the view's
 * canvas; the frame thread asks for each redraw. Touches reach whatever OnTouchListener is set on it.
 */
public class GameView extends View {
    public interface Listener {
        void draw(Canvas canvas);
    }

    /**
     * volatile, so a listener set from another thread is seen by onDraw on the UI thread.
     */
    private volatile Listener listener;

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Safe from any thread: the redraw itself happens later on the UI thread.
     */
    public void requestRedraw() {
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Read once into a local, so a concurrent setListener cannot change it between the null
        // check and the call.
        Listener current = listener;
        if (current != null) {
            current.draw(canvas);
        }
    }
}
