/*
 * Fans each configuration call out to every builder added so far, in the order added, and returns
 * itself so calls chain. Builders added later miss earlier calls, so all of them should be added
 * first. With none added, every call does nothing.
 */
package app.particles.emitter;

import java.util.ArrayList;
import java.util.List;

public class EmitterBuilderChain {
    /**
     * Kept in insertion order; a builder added twice receives every call twice.
     */
    private final List<EmitterBuilder> builders = new ArrayList<EmitterBuilder>();

    public EmitterBuilderChain addSpinRange(float min, float max) {
        for (int i = 0, size = builders.size(); i < size; i++) {
            builders.get(i).addSpinRange(min, max);
        }
        return this;
    }

    public EmitterBuilderChain addScaleRange(float min, float max) {
        for (int i = 0, size = builders.size(); i < size; i++) {
            builders.get(i).addScaleRange(min, max);
        }
        return this;
    }

    /**
     * Turns an interval in milliseconds into a rate using integer division. interval must lie in
     * 1..1000: 0 throws ArithmeticException, and anything above 1000 yields rate 0. Example:
     * interval 30 gives rate 33, which AbstractEmitter turns into an interval of 30.
     */
    public EmitterBuilderChain setInterval(int interval) {
        for (int j = 0, size = builders.size(); j < size; j++) {
            // The division runs inside the loop, so with no builders an interval of 0 does not
            // throw.
            builders.get(j).setRate(1000 / interval);
        }
        return this;
    }

    /**
     * Forwards to each builder's lifetime method, which sets the emitter's own lifetime rather
     * than adding a per-particle generator as addParticleLifetime does.
     */
    public EmitterBuilderChain setLifetime(long lifetime) {
        for (int i = 0, size = builders.size(); i < size; i++) {
            builders.get(i).lifetime(lifetime);
        }
        return this;
    }

    public EmitterBuilderChain setAngle(float angle) {
        for (int i = 0, size = builders.size(); i < size; i++) {
            builders.get(i).setAngle(angle);
        }
        return this;
    }

    public EmitterBuilderChain addVelocity(float x, float y) {
        for (int i = 0, size = builders.size(); i < size; i++) {
            builders.get(i).addVelocity(x, y);
        }
        return this;
    }

    public EmitterBuilderChain setCount(int count) {
        for (int i = 0, size = builders.size(); i < size; i++) {
            builders.get(i).setCount(count);
        }
        return this;
    }

    public EmitterBuilderChain addTimedEmission(float startScale, float endScale, long duration) {
        for (int i = 0, size = builders.size(); i < size; i++) {
            builders.get(i).addTimedEmission(startScale, endScale, duration);
        }
        return this;
    }

    public EmitterBuilderChain addParticleLifetime(long lifetime) {
        for (int i = 0, size = builders.size(); i < size; i++) {
            builders.get(i).addParticleLifetime(lifetime);
        }
        return this;
    }

    /**
     * startAlpha, endAlpha and duration are passed positionally to each builder's addEmission.
     */
    public EmitterBuilderChain addEmission(float startAlpha, float endAlpha, long duration) {
        for (int i = 0, size = builders.size(); i < size; i++) {
            builders.get(i).addEmission(startAlpha, endAlpha, duration);
        }
        return this;
    }

    public EmitterBuilderChain addAngleRange(float min, float max) {
        for (int i = 0, size = builders.size(); i < size; i++) {
            builders.get(i).addAngleRange(min, max);
        }
        return this;
    }

    public EmitterBuilderChain addSpread(float x, float y) {
        for (int i = 0, size = builders.size(); i < size; i++) {
            builders.get(i).addSpread(x, y);
        }
        return this;
    }

    public EmitterBuilderChain addAcceleration(float x, float y) {
        for (int i = 0, size = builders.size(); i < size; i++) {
            builders.get(i).addAcceleration(x, y);
        }
        return this;
    }

    public EmitterBuilderChain addAlphaRange(int min, int max) {
        for (int i = 0, size = builders.size(); i < size; i++) {
            builders.get(i).addAlphaRange(min, max);
        }
        return this;
    }

    /**
     * Starts builders one by one; an exception in one leaves the later ones unstarted.
     */
    public void start() {
        for (int i = 0, size = builders.size(); i < size; i++) {
            builders.get(i).start();
        }
    }

    public EmitterBuilderChain setOrigin(float x, float y) {
        for (int i = 0, size = builders.size(); i < size; i++) {
            builders.get(i).setOrigin(x, y);
        }
        return this;
    }

    /**
     * Only configuration calls made after this reach the new builder.
     */
    public void add(EmitterBuilder builder) {
        builders.add(builder);
    }
}
