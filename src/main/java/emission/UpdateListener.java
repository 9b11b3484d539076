/*
 * The per-update hook that Emission and its subclasses implement.
 */
package emission;

import app.particles.emitter.ParticleEmitter;

/**
 * Changes a particle on every update, given the milliseconds it has lived.
 */
public interface UpdateListener {
    void onUpdate(ParticleEmitter particle, long elapsed);
}
