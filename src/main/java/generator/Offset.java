/*
 * Sets a random start scale on each particle as it starts, drawn once by Random.nextFloat(min,
 * max) and not changed here afterwards.
 */
package generator;

import app.particles.emitter.ParticleEmitter;
import util.Random;

/**
 * Starts each particle at a random scale from min to max.
 */
public class Offset implements StartListener {
    private final float min;
    private final float max;

    public Offset(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public void onStart(ParticleEmitter particle) {
        particle.setScale(Random.nextFloat(min, max));
    }
}
