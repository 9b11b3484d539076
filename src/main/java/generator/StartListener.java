/*
 * Hook that Spread and Velocity implement to set an emitted particle's starting velocity.
 */
package generator;

import app.particles.emitter.ParticleEmitter;

/**
 * Sets up a particle as it is emitted.
 */
public interface StartListener {
    void onStart(ParticleEmitter particle);
}
