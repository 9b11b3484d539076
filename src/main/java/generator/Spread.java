/*
 * Gives every emitted particle a random velocity, drawn separately for x and y within the ranges
 * set at construction.
 */
package generator;

import app.particles.emitter.ParticleEmitter;
import util.Random;

/**
 * Gives each particle a random speed between -x and x and between -y and y, in units per second.
 */
public class Spread implements StartListener {
    private final float x;
    private final float y;

    public Spread(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void onStart(ParticleEmitter particle) {
        // Dividing by 1000 turns units per second into units per millisecond: with x = 500 the
        // draw lies in -500..500 and becomes -0.5 to 0.5.
        particle.setVelocityX(Random.nextFloat(-x, x) / 1000f);
        particle.setVelocityY(Random.nextFloat(-y, y) / 1000f);
    }
}
