/*
 * Drives a stream of pooled particles from a fixed origin. Builder calls fill two lists,
 * start-time generators and per-frame emissions, and set count, rate, origin and lifetime. start
 * arms the emitter, and each update adds delta to a clock and emits one particle whenever an
 * interval has passed. Each particle gets references to the same two lists and this emitter as its
 * finish listener, so a finished particle comes back through onFinished and returns to the pool. A
 * timer tween, run only when an emitter lifetime is set, ends emission through onStop.
 */
package app.particles.emitter;

import emission.Emission;
import emission.TimedEmission;
import emission.UpdateListener;
import generator.AngleRange;
import generator.Delay;
import generator.IntRange;
import generator.Offset;
import generator.Point;
import generator.RandomPoint;
import generator.Spread;
import generator.StartListener;
import generator.Velocity;
import lifecycle.Stoppable;
import pool.PoolFactory;
import runner.Finishable;
import RunnerTypes.Runner;
import scene.SceneManager;
import app.animation.tween.CallbackTween;
import emission.RotationEmission;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractEmitter extends Runner implements EmitterBuilder, Finishable.Listener, Stoppable {
    /**
     * Each particle runs these in insertion order when it is emitted; adding the same kind twice
     * keeps both.
     */
    private final List<StartListener> generators = new ArrayList<StartListener>();
    private final PoolFactory<ParticleEmitter> emitterFactory;
    private final List<UpdateListener> emissions = new ArrayList<UpdateListener>();
    private final CallbackTween timer;

    private float originX;
    private float originY;
    /**
     * -1 means no emitter lifetime: start then skips the timer, and emission runs until stop is
     * called. The same value is also handed to every particle as its lifetime.
     */
    private long lifetime = -1;
    /**
     * Milliseconds between particles; 50 until setRate changes it.
     */
    private long interval = 50;
    private long elapsed;
    private float startAngle;
    private float endAngle;
    private int count;
    private boolean running = false;

    public AbstractEmitter(SceneManager sceneManager, PoolFactory<ParticleEmitter> emitterFactory) {
        super(sceneManager);
        this.emitterFactory = emitterFactory;
        // The duration stays -1 until start sets it. This emitter is the stop listener, so the
        // timer ending leads to onStop and then stop.
        timer = new CallbackTween(-1L);
        timer.setStopListener(this);
    }

    /**
     * Obtains one particle from the pool and emits it; count is only passed along, so each call
     * yields one particle.
     */
    private void emitAt(float x, float y) {
        ParticleEmitter particle = emitterFactory.obtain();
        particle.setStartListeners(generators);
        particle.setUpdateListeners(emissions);
        particle.setListener(this);
        particle.setLifetime(lifetime);
        particle.emit(x, y, count);
    }

    public void release(ParticleEmitter particle) {
        emitterFactory.release(particle);
    }

    @Override
    public EmitterBuilder setCount(int particleCount) {
        this.count = particleCount;
        return this;
    }

    @Override
    public EmitterBuilder addAcceleration(float x, float y) {
        generators.add(new Point(x, y));
        return this;
    }

    @Override
    public void start() {
        running = true;
        if (lifetime != -1) {
            timer.setDuration(lifetime);
            timer.start(this);
        }
        activate();
        // Cleared here so the first particle comes one full interval after start.
        elapsed = 0;
    }

    @Override
    public void onStop() {
        stop();
    }

    @Override
    public EmitterBuilder addSpinRange(float min, float max) {
        generators.add(new RandomPoint(min, max));
        return this;
    }

    @Override
    public EmitterBuilder setRate(int perSecond) {
        // Integer division: 20 per second gives 50 ms, 30 gives 33. perSecond 0 throws
        // ArithmeticException, and above 1000 gives interval 0, which makes the modulo in update
        // throw.
        this.interval = 1000 / perSecond;
        return this;
    }

    @Override
    public EmitterBuilder addVelocity(float x, float y) {
        generators.add(new Velocity(x, y));
        return this;
    }

    @Override
    public EmitterBuilder addEmission(float startAlpha, float endAlpha, long duration) {
        emissions.add(new Emission(startAlpha, endAlpha, duration));
        return this;
    }

    @Override
    public EmitterBuilder addEmissionAt(float startAlpha, float endAlpha) {
        emissions.add(new Emission(startAlpha, endAlpha, 0));
        return this;
    }

    public void stop() {
        running = false;
        timer.stop(this);
        finish();
        elapsed = 0;
    }

    @Override
    public EmitterBuilder addAngleRange(float min, float max) {
        this.generators.add(new AngleRange(min, max, 0, 360));
        return this;
    }

    @Override
    public EmitterBuilder lifetime(long lifetime) {
        this.lifetime = lifetime;
        return this;
    }

    @Override
    public EmitterBuilder addTimedEmission(float startScale, float endScale, long duration) {
        emissions.add(new TimedEmission(startScale, endScale, duration));
        return this;
    }

    @Override
    public void emitAt(float x, float y, int count) {
        // A burst of count particles at once, independent of running and of the rate clock.
        for (int i = 0; i < count; i++) {
            emitAt(x, y);
        }
    }

    @Override
    public void reset() {
        super.reset();
        // Clears the pool and both lists so the builder can be configured again; count, rate,
        // origin and lifetime keep their values. Live particles still hold the now emptied lists.
        emitterFactory.clear();
        generators.clear();
        emissions.clear();
    }

    @Override
    public EmitterBuilder addParticleLifetime(long lifetime) {
        generators.add(new Delay(lifetime));
        return this;
    }

    @Override
    public EmitterBuilder setOrigin(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
        return this;
    }

    /**
     * The attachment is the particle passed in by DrawableEmitter.onFinished. Anything that is not
     * a ParticleEmitter fails the cast.
     */
    @Override
    public void onFinished(Object attachment) {
        release((ParticleEmitter) attachment);
    }

    @Override
    public EmitterBuilder addAlphaRange(int min, int max) {
        generators.add(new IntRange(min, max));
        return this;
    }

    @Override
    public EmitterBuilder addSpread(float xSpread, float ySpread) {
        generators.add(new Spread(xSpread, ySpread));
        return this;
    }

    @Override
    public EmitterBuilder addScaleRange(float min, float max) {
        generators.add(new Offset(min, max));
        return this;
    }

    @Override
    public EmitterBuilder rotateBetween(float from, float to, long duration) {
        emissions.add(new RotationEmission(from, to, duration));
        return this;
    }

    @Override
    public EmitterBuilder addTimedEmissionAt(float startScale, float endScale) {
        emissions.add(new TimedEmission(startScale, endScale, 0));
        return this;
    }

    @Override
    public EmitterBuilder setAngle(float degress) {
        this.startAngle = degress;
        this.endAngle = degress;
        return this;
    }

    @Override
    public void update(long delta) {
        if (!running) {
            return;
        }
        elapsed += delta;
        // Emits at most one particle per update even when delta spans several intervals. The
        // modulo keeps the remainder: interval 50, elapsed 40 and delta 70 give 110, one particle,
        // then elapsed 10.
        if (elapsed >= interval) {
            emitAt(
                    originX,
                    originY
            );
            elapsed = elapsed % interval;
        }
        timer.update(this, delta);
    }
}
