/*
 * Gives every emitted particle one fixed velocity, set at construction and scaled from per second
 * to per millisecond.
 */
package generator;

import app.particles.emitter.ParticleEmitter;

/**
 * Gives each particle the same speed, x and y in units per second.
 */
public class Velocity implements StartListener {
    private final float x;
    private final float y;

    public Velocity(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void onStart(ParticleEmitter particle) {
        // The particle moves by its speed times the elapsed milliseconds.
        particle.setVelocityX(x / 1000f);
        // With y = 300 the particle gets 0.3, so over a 16 ms frame it moves 4.8 units.
        particle.setVelocityY(y / 1000f);
    }
}
