/*
 * Moves a coloured square in a direction taken from its ShardColor's ordinal, with downward
 * acceleration, spin and a linear fade. It finishes once 600 ms have passed since place.
 */
package effects;

import android.graphics.Canvas;

import app.shape.RectShape;
import scene.SceneManager;

/**
 * A small square of one colour that flies out from where it is placed, falls, fades and leaves the
 * scene. Each ShardColor flies its own way, a sixth of a turn apart.
 */
public class Shard extends RectShape {
    private static final long LIFETIME = 600;
    private final float velocityX;
    private float velocityY;
    private long elapsed;

    public Shard(SceneManager sceneManager, int color, ShardColor direction) {
        super(sceneManager, 0, 0, 60, 60);
        paint.setColor(color);
        // Direction is the ordinal times 60 degrees clockwise from up: RED goes straight up at (0,
        // -1), and ORANGE at 60 degrees gets (0.87, -0.5). Speed is one unit per millisecond.
        double angle = Math.toRadians(direction.ordinal() * 60);
        velocityX = (float) Math.sin(angle);
        velocityY = (float) -Math.cos(angle);
        setLayer(11);
    }

    public void place(float x, float y) {
        setCenterX(x);
        setCenterY(y);
        elapsed = 0;
        activate();
    }

    @Override
    public void update(long delta) {
        elapsed += delta;
        if (elapsed >= LIFETIME) {
            finish();
            return;
        }
        x += velocityX * delta;
        y += velocityY * delta;
        // Adds 0.004 per ms squared, so RED's upward speed of 1 is gone after 250 ms and it falls
        // from then on.
        velocityY += 0.004f * delta;
        rotation += 0.5f * delta;
        // Linear fade: at 300 ms, alpha is 127.
        alpha = (int) (255 * (LIFETIME - elapsed) / LIFETIME);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
