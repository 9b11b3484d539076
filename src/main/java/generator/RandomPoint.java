/*
 * Sets a random spin rate on each particle at start.
 */
package generator;

import app.particles.emitter.ParticleEmitter;
import util.Random;

/**
 * Spins each particle at a random speed from min to max degrees per second.
 */
public class RandomPoint implements StartListener {
    private final float min;
    private final float max;

    public RandomPoint(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public void onStart(ParticleEmitter particle) {
        // Dividing by 1000 turns degrees per second into degrees per millisecond: 360 becomes
        // 0.36.
        particle.setRotationSpeed(Random.nextFloat(min, max) / 1000f);
    }
}
