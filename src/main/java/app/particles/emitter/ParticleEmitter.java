/*
 * Contract between an emitter and one pooled particle: listener lists, motion and appearance
 * setters, a lifetime, and emit to launch it at a point. Extending Finishable lets a particle
 * report its end.
 */
package app.particles.emitter;

import emission.UpdateListener;
import generator.StartListener;
import runner.Finishable;

import java.util.List;

public interface ParticleEmitter extends Finishable {
    void setStartListeners(List<StartListener> generators);

    void setAccelerationY(float accelerationY);

    void setUpdateListeners(List<UpdateListener> emissions);

    void setScale(float scale);

    void setAlpha(int alpha);

    void setVelocityY(float velocityY);

    void setVelocityX(float velocityX);

    void setRotation(float rotation);

    void setLifetime(long lifetime);

    void emit(float x, float y, int count);

    long getLifetime();

    void setAccelerationX(float acceleration);

    void setRotationSpeed(float rotationSpeed);
}
