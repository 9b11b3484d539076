/*
 * Reuses Emission's valueAt timing and writes the value as the particle's rotation instead of its
 * alpha.
 */
package emission;

import app.particles.emitter.ParticleEmitter;

/**
 * Turns each particle from start to end degrees, timed as an Emission.
 */
public class RotationEmission extends Emission {
    public RotationEmission(float start, float end, long duration) {
        super(start, end, duration);
    }

    @Override
    public void onUpdate(ParticleEmitter particle, long elapsed) {
        particle.setRotation(valueAt(particle, elapsed));
    }
}
