/*
 * Sets the same constant acceleration on every particle at start.
 */
package generator;

import app.particles.emitter.ParticleEmitter;

/**
 * Pulls each particle the same way, x and y in units per second per second.
 */
public class Point implements StartListener {
    private final float x;
    private final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void onStart(ParticleEmitter particle) {
        // Dividing by 1,000,000 turns per second squared into per millisecond squared: y = 980
        // becomes 0.00098.
        particle.setAccelerationX(x / 1000000f);
        particle.setAccelerationY(y / 1000000f);
    }
}
