/*
 * Fluent configuration for an emitter: add methods append another generator or per-frame emission,
 * set methods replace a single value, and each returns the builder so calls chain. start begins
 * timed emission with that configuration, while emitAt fires an immediate burst at any point.
 */
package app.particles.emitter;

public interface EmitterBuilder {
    EmitterBuilder setCount(int particleCount);

    EmitterBuilder addAcceleration(float x, float y);

    void start();

    EmitterBuilder addSpinRange(float min, float max);

    EmitterBuilder setRate(int rate);

    EmitterBuilder addVelocity(float x, float y);

    EmitterBuilder addEmission(float startAlpha, float endAlpha, long duration);

    EmitterBuilder addEmissionAt(float startAlpha, float endAlpha);

    EmitterBuilder addAngleRange(float minAngle, float maxAngle);

    EmitterBuilder lifetime(long lifetime);

    EmitterBuilder addTimedEmission(float startScale, float endScale, long duration);

    /**
     * Places count particles at x, y at once, without waiting for the rate.
     */
    void emitAt(float x, float y, int count);

    EmitterBuilder addParticleLifetime(long lifetime);

    EmitterBuilder setOrigin(float x, float y);

    EmitterBuilder addAlphaRange(int min, int max);

    EmitterBuilder addSpread(float xSpread, float ySpread);

    EmitterBuilder addScaleRange(float min, float max);

    EmitterBuilder addTimedEmissionAt(float startScale, float endScale);

    EmitterBuilder setAngle(float angle);

    /**
     * Turns each particle from one angle to another over duration milliseconds.
     */
    EmitterBuilder rotateBetween(float from, float to, long duration);
}
