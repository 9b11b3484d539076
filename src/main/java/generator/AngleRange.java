/*
 * Sets one random start rotation per particle, wrapped by modulo into a chosen window.
 */
package generator;

import app.particles.emitter.ParticleEmitter;
import util.Random;

/**
 * Starts each particle turned by a random angle from min to max degrees, brought into low..high.
 */
public class AngleRange implements StartListener {
    private final float min;
    private final float max;
    private final float low;
    private final float high;

    public AngleRange(float min, float max, float low, float high) {
        this.min = min;
        this.max = max;
        this.low = low;
        this.high = high;
    }

    @Override
    public void onStart(ParticleEmitter particle) {
        float range = high - low;
        // Java's % keeps the sign of the left side, so a negative remainder gets range added. With
        // low -180 and high 180, a draw of 270 gives 450 % 360 = 90 and a rotation of -90.
        float angle = (Random.nextFloat(min, max) - low) % range;
        particle.setRotation(low + (angle < 0 ? angle + range : angle));
    }
}
