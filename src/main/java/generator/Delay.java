/*
 * Sets the same fixed lifetime on every particle when it starts; Emission falls back on it when
 * its own duration is 0.
 */
package generator;

import app.particles.emitter.ParticleEmitter;

/**
 * Lets each particle live the given milliseconds.
 */
public class Delay implements StartListener {
    private final long lifetime;

    public Delay(long lifetime) {
        this.lifetime = lifetime;
    }

    @Override
    public void onStart(ParticleEmitter particle) {
        particle.setLifetime(lifetime);
    }
}
