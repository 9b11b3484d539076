/*
 * Single particle that keeps its own motion state and pushes it to a shape renderer, which also
 * holds its position. emit resets scale and alpha, lets the start listeners set initial values,
 * runs the update listeners once, places the renderer and activates the node. Each update moves it
 * by velocity times delta, applies acceleration and spin, and reruns the update listeners until
 * elapsed reaches lifetime. Finishing reports the particle itself to its listener, so the owning
 * emitter can return it to the pool.
 */
package app.particles.emitter;

import android.graphics.Canvas;
import android.graphics.Paint;

import camera.Camera;
import emission.UpdateListener;
import generator.StartListener;
import runner.Finishable;
import RunnerTypes.Node;
import scene.SceneManager;
import app.shape.Centered;

import java.util.List;

public class DrawableEmitter extends Node implements ParticleEmitter {
    private final Centered renderer;
    private final Paint paint = new Paint();
    private float velocityY;
    private float velocityX;
    private float accelerationY;
    private float rotation;
    private float accelerationX;
    private float rotationSpeed;
    private float scale;
    private int alpha;
    private long lifetime;
    private long elapsed;
    private List<UpdateListener> updateListeners;
    /**
     * Lists passed in by the emitter; this class only reads them and never changes them.
     */
    private List<StartListener> startListeners;
    private Finishable.Listener listener;
    /**
     * How many particles the emission that made this one asked for.
     */
    private int count;

    public DrawableEmitter(SceneManager sceneManager, Centered renderer) {
        super(sceneManager);
        this.renderer = renderer;
    }

    /**
     * updateListeners holds the UpdateListener list. It must be set before the first update, or
     * size() throws NullPointerException.
     */
    private void notifyUpdateListeners() {
        final int size = updateListeners.size();
        for (int i = 0; i < size; i++) {
            updateListeners.get(i).onUpdate(this, elapsed);
        }
    }

    /**
     * startListeners holds the StartListener list. It must be set before emit, for the same reason.
     */
    private void notifyStartListeners() {
        final int size = startListeners.size();
        for (int i = 0; i < size; i++) {
            startListeners.get(i).onStart(this);
        }
    }

    @Override
    public boolean isOffScreen(Canvas canvas, Camera camera) {
        return renderer.isOffScreen(canvas, camera);
    }

    @Override
    public void setStartListeners(List<StartListener> generators) {
        this.startListeners = generators;
    }

    @Override
    public void setAccelerationY(float accelerationY) {
        this.accelerationY = accelerationY;
    }

    @Override
    public void setUpdateListeners(List<UpdateListener> emissions) {
        this.updateListeners = emissions;
    }

    /**
     * Called after every state change so the renderer, which does the drawing, sees the current
     * rotation, scale and alpha; the same Paint goes with each call.
     */
    protected void applyTransform(float x, float y) {
        renderer.setCenterX(x);
        renderer.setCenterY(y);
        renderer.setRotation(rotation);
        renderer.setScale(scale);
        renderer.setAlpha(alpha);
        renderer.setPaint(paint);
    }

    @Override
    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setVelocityY(float velocityY) {
        this.velocityY = velocityY;
    }

    @Override
    public void setVelocityX(float velocityX) {
        this.velocityX = velocityX;
    }

    @Override
    public void setListener(Finishable.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public void setLifetime(long lifetime) {
        this.lifetime = lifetime;
    }

    @Override
    public void emit(float x, float y, int count) {
        setCount(count);
        // A particle shows at full size and alpha unless its generators or emissions say otherwise.
        scale = 1f;
        alpha = 255;
        // Start listeners run first so that the update listeners and applyTransform see the values
        // they set.
        notifyStartListeners();
        notifyUpdateListeners();
        applyTransform(x, y);
        activate();
        // Cleared after activation so the particle's lifetime counts from this emit.
        elapsed = 0;
    }

    @Override
    protected void drawTransformed(Canvas canvas, Camera camera) {
        renderer.draw(canvas, camera);
    }

    private void setCount(int count) {
        this.count = count;
    }

    @Override
    public void setAccelerationX(float acceleration) {
        this.accelerationX = acceleration;
    }

    @Override
    public void setRotationSpeed(float rotationSpeed) {
        this.rotationSpeed = rotationSpeed;
    }

    @Override
    public void onFinished() {
        // Without a listener the finish is not reported anywhere.
        if (listener != null) {
            listener.onFinished(this);
        }
    }

    @Override
    public long getLifetime() {
        return lifetime;
    }

    @Override
    public void update(long delta) {
        elapsed += delta;
        // Reaching lifetime finishes the particle instead of moving it, and clearing elapsed
        // leaves it ready for reuse from the pool.
        if (elapsed >= lifetime) {
            finish();
            elapsed = 0;
        } else {
            // Position uses the velocity from before this frame's acceleration: velocityX 0.1,
            // accelerationX 0.001 and delta 16 move x by 1.6, then velocityX becomes 0.116.
            applyTransform(renderer.getCenterX() + velocityX * delta,
                    renderer.getCenterY() + velocityY * delta);
            velocityX += accelerationX * delta;
            velocityY += accelerationY * delta;
            rotation += rotationSpeed * delta;
            notifyUpdateListeners();
        }
    }
}
