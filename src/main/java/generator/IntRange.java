/*
 * Sets a random start alpha on each particle as it starts.
 */
package generator;

import app.particles.emitter.ParticleEmitter;
import util.Random;

/**
 * Starts each particle at a random alpha from min up to max.
 */
public class IntRange implements StartListener {
    private final int min;
    private final int max;

    public IntRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public void onStart(ParticleEmitter particle) {
        // The upper bound passed is max + 1, one past the top of the range: IntRange(200, 255)
        // passes 256.
        particle.setAlpha(Random.range(min, max + 1));
    }
}
