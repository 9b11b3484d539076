/*
 * Reuses Emission's valueAt timing and writes the value as the particle's scale instead of its
 * alpha.
 */
package emission;

import app.particles.emitter.ParticleEmitter;

/**
 * Takes each particle's scale from start to end, timed as an Emission.
 */
public class TimedEmission extends Emission {
    public TimedEmission(float start, float end, long duration) {
        super(start, end, duration);
    }

    @Override
    public void onUpdate(ParticleEmitter particle, long elapsed) {
        particle.setScale(valueAt(particle, elapsed));
    }
}
