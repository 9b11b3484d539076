/*
 * Interpolates linearly from start to end over a fixed span or the particle's lifetime and writes
 * the result as alpha. valueAt is shared with the rotation and scale subclasses.
 */
package emission;

import app.particles.emitter.ParticleEmitter;

/**
 * Takes each particle's alpha from start to end over duration milliseconds, or over its whole
 * lifetime when duration is 0; it stays at end afterwards.
 */
public class Emission implements UpdateListener {
    private final float start;
    private final float end;
    private final long duration;

    public Emission(float start, float end, long duration) {
        this.start = start;
        this.end = end;
        this.duration = duration;
    }

    @Override
    public void onUpdate(ParticleEmitter particle, long elapsed) {
        particle.setAlpha((int) valueAt(particle, elapsed));
    }

    protected float valueAt(ParticleEmitter particle, long elapsed) {
        long span = duration > 0 ? duration : particle.getLifetime();
        // Clamped at 1, so the value holds at end; a span of 0 jumps straight to end. From 255 to
        // 0 over 400, an elapsed 100 gives 191.25, cast to an alpha of 191.
        float progress = span > 0 ? Math.min(1f, (float) elapsed / span) : 1f;
        return start + (end - start) * progress;
    }
}
