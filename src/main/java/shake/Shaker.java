/*
 * Full-screen colour flash that lasts DURATION milliseconds of scene time. trigger activates it or
 * restarts its clock, update ends it once 400 ms have passed, and each draw picks a new random
 * offset, which makes the shake.
 */
package shake;

import RunnerTypes.Node;

import android.graphics.Canvas;
import android.graphics.Paint;

import camera.Camera;
import scene.SceneManager;
import util.Random;

/**
 * Shakes a veil of one colour over the screen for a moment: each frame it is drawn shifted by up
 * to intensity units.
 */
public class Shaker extends Node {
    private static final long DURATION = 400;
    private final Paint paint = new Paint();
    private int intensity;
    private long elapsed;

    public Shaker(SceneManager sceneManager, int color) {
        super(sceneManager);
        paint.setColor(color);
        setLayer(19);
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    /**
     * Starts the shake, or starts it over while it runs.
     */
    public void trigger() {
        // Reset first, so a running shake gets its full 400 ms again.
        elapsed = 0;
        if (!isRunning()) {
            activate();
        }
    }

    public void cancel() {
        if (isRunning()) {
            finish();
        }
    }

    @Override
    public void update(long delta) {
        elapsed += delta;
        // With 16 ms frames the shake ends on the 25th update, at 400 ms.
        if (elapsed >= DURATION) {
            finish();
        }
    }

    @Override
    protected void drawTransformed(Canvas canvas, Camera camera) {
        // Converts intensity from world units to canvas pixels; with intensity 0 both offsets are
        // 0.
        float scale = camera.getScale() * camera.getZoom(Camera.CoordinateType.WORLD);
        float dx = Random.nextFloat(-intensity, intensity) * scale;
        float dy = Random.nextFloat(-intensity, intensity) * scale;
        // The rectangle is the whole canvas moved by dx and dy, so a strip up to that wide stays
        // uncovered at the opposite edges.
        canvas.drawRect(dx, dy, canvas.getWidth() + dx, canvas.getHeight() + dy, paint);
    }
}
