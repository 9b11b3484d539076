/*
 * Wraps one loaded SoundPool sample: soundId names the sample and streamId the last stream play
 * started. Every control method other than play and release passes that stream to SoundPool.
 */
package sprites;

import android.media.SoundPool;

import PreferenceModel.SoundEngine;
import PreferenceModel.SoundSource;

/**
 * One sound effect of the effect engine. Each play starts a new stream; pause, resume and
 * stop act on the latest one.
 */
public class Sprite extends SoundSource {
    private final SoundPool soundPool;
    private final int soundId;
    private int streamId;

    public Sprite(SoundEngine engine, SoundPool soundPool, int soundId) {
        super(engine);
        this.soundPool = soundPool;
        this.soundId = soundId;
    }

    @Override
    public void play() {
        // A disabled engine keeps every effect silent.
        if (getEngine().isEnabled()) {
            // Plays at full volume on both channels, priority 0, no looping and normal rate. While
            // the engine is disabled, streamId keeps the previous stream.
            streamId = soundPool.play(soundId, 1, 1, 0, 0, 1);
        }
    }

    /**
     * Starts the effect again from the beginning.
     */
    public void restart() {
        // Stops the current stream before starting a new one, so the two never overlap.
        stop();
        play();
    }

    /**
     * Goes on with a stream the engine paused.
     */
    @Override
    public void resumePaused() {
        soundPool.resume(streamId);
    }

    @Override
    public void pause() {
        soundPool.pause(streamId);
    }

    @Override
    public void resume() {
        soundPool.resume(streamId);
    }

    @Override
    public void stop() {
        soundPool.stop(streamId);
    }

    @Override
    public void release() {
        // The sample leaves the pool before the engine drops this sound.
        soundPool.unload(soundId);
        getEngine().removeSound(this);
    }
}
